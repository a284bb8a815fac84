// Stand-in for Google ExoPlayer 2 internals (renamed): media source event listener and its dispatcher.
package playback;

public interface PlaybackListener {
    void onEvent(int windowIndex, Source.Id mediaPeriodId, EventData data);

    final class Dispatcher {
        public final int index;
        public final Source.Id id;

        public Dispatcher(int index, Source.Id id) {
            this.index = index;
            this.id = id;
        }
    }
}
