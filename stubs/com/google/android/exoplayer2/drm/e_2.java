// Stand-in for Google ExoPlayer 2 internals (obfuscated name): DRM session event listener and its dispatcher.
package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

public interface e_2 {
    void B(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error);

    class a_2 {
        public final int a;
        public final MediaSource.MediaPeriodId b;

        public a_2(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        public void b() {
        }

        public void e(Exception error) {
        }
    }
}
