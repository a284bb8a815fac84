// Stand-in for Google ExoPlayer 2 internals (obfuscated name): DRM session event listener and its dispatcher.
package com.google.android.exoplayer2.drm;

import playback.Source;

public interface e_2 {
    void B(int windowIndex, Source.Id mediaPeriodId, Exception error);

    class a_2 {
        public final int a;
        public final Source.Id b;

        public a_2(int windowIndex, Source.Id mediaPeriodId) {
            this.a = windowIndex;
            this.b = mediaPeriodId;
        }

        public void b() {
        }

        public void e(Exception error) {
        }
    }
}
