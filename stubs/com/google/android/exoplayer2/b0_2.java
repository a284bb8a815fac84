// Stand-in for Google ExoPlayer 2 internals (obfuscated name): rating base type; its creator is the state.e_2 rating preset.
package com.google.android.exoplayer2;

public abstract class b0_2 implements f_2 {
    public static final f_2.a_2<b0_2> c = androidx.constraintlayout.core.state.e_2.RATING_CREATOR;
}
