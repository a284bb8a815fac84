// Stand-in for Google ExoPlayer 2 internals (renamed): media source and its period id.
package playback;

public interface Source {
    final class Id {
    }
}
