// Stand-in for Google ExoPlayer 2 internals (obfuscated name): color info.
package r3;

import com.google.android.exoplayer2.f_2;

public final class a_2 implements f_2 {
    public a_2(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
    }

    public static String c(int field) {
        return Integer.toString(field, 36);
    }
}
