// Stand-in for Google ExoPlayer 2 internals (obfuscated name): rating of type 2 (stars).
package com.google.android.exoplayer2;

public final class f0_2 extends b0_2 {
    public static final f_2.a_2<f0_2> f = androidx.constraintlayout.core.state.g_2.STAR_RATING_CREATOR;

    public f0_2(int maxStars) {
    }

    public f0_2(int maxStars, float value) {
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
