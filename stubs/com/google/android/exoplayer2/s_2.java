// Stand-in for Google ExoPlayer 2 internals (obfuscated name): media metadata and its builder.
package com.google.android.exoplayer2;

import android.net.Uri;
import android.os.Bundle;

public final class s_2 implements f_2 {
    public static String b(int field) {
        return Integer.toString(field, 36);
    }

    public static final class b_2 {
        public CharSequence a, b, c, d, e, f, g;
        public Uri h;
        public b0_2 i, j;
        public byte[] k;
        public Integer l;
        public Uri m;
        public Integer n, o, p;
        public Boolean q;
        public Integer r, s, t, u, v, w;
        public CharSequence x, y, z;
        public Integer A, B;
        public CharSequence C, D, E;
        public Bundle F;

        /**
         * Builder values are dropped here, unlike ExoPlayer, whose built MediaMetadata carries
         * them.
         */
        public s_2 a() {
            return new s_2();
        }
    }
}
