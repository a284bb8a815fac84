// Stand-in for Google ExoPlayer 2 internals (obfuscated name): video renderer event listener and its dispatcher.
package com.google.android.exoplayer2.video;

import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.o_2;

public interface d_2 {
    void r(o_2 format);

    void j(o_2 format, DecoderReuseEvaluation details);

    class a_2 {
        public final d_2 b;

        public a_2(d_2 listener) {
            this.b = listener;
        }
    }
}
