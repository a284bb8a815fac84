// Stand-in for Google ExoPlayer 2 internals (obfuscated name): rating of type 0 (heart).
package com.google.android.exoplayer2;

public final class p_2 extends b0_2 {
    public static final f_2.a_2<p_2> f = androidx.constraintlayout.core.state.f_2.HEART_RATING_CREATOR;

    public p_2() {
    }

    public p_2(boolean value) {
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
