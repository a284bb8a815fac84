// Stand-in for Google ExoPlayer 2 internals (renamed): media source list entry holding a releasable source.
package source;

public class SourceList {
    public interface Releasable {
        void release();
    }

    public static final class Holder {
        public Releasable resource;
    }
}
