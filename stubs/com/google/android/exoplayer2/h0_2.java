// Stand-in for Google ExoPlayer 2 internals (obfuscated name): rating of type 3 (thumb).
package com.google.android.exoplayer2;

public final class h0_2 extends b0_2 {
    public static final f_2.a_2<h0_2> f = androidx.constraintlayout.core.state.f_2.THUMB_RATING_CREATOR;

    public h0_2() {
    }

    public h0_2(boolean value) {
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
