// Stand-in for Google ExoPlayer 2 internals (obfuscated name): device info.
package com.google.android.exoplayer2;

public final class i_2 implements f_2 {
    public i_2(int playbackType, int minVolume, int maxVolume) {
    }

    public static String a(int field) {
        return Integer.toString(field, 36);
    }
}
