// Stand-in for Google ExoPlayer 2 internals (renamed): media source event listener and its dispatcher.
package playback;

import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.source.MediaSource;

public interface PlaybackListener {
    void onEvent(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaLoadData data);

    final class Dispatcher {
        public final int index;
        public final MediaSource.MediaPeriodId id;

        public Dispatcher(int index, MediaSource.MediaPeriodId id) {
            this.index = index;
            this.id = id;
        }
    }
}
