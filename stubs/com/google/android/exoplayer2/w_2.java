// Stand-in for Google ExoPlayer 2 internals (obfuscated name): rating of type 1 (percentage).
package com.google.android.exoplayer2;

public final class w_2 extends b0_2 {
    public static final f_2.a_2<w_2> e = androidx.constraintlayout.core.state.g_2.PERCENTAGE_RATING_CREATOR;

    public w_2() {
    }

    public w_2(float value) {
    }
}
