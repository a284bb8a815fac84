// Stand-in for Google ExoPlayer 2 internals (obfuscated name): media format, its builder and defaults.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import video.ColorInfo;

public final class o_2 implements f_2 {
    public static final o_2 I = new b_2().a();
    public static final f_2.a_2<o_2> J = androidx.constraintlayout.core.state.g_2.FORMAT_CREATOR;

    public final String c, d, e;
    public final int f, g, h, i;
    public final String k;
    public final Metadata l;
    public final String m, n;
    public final int o;
    public final long r;
    public final int s, t;
    public final float u;
    public final int v;
    public final float w;
    public final int y, A, B, C, D, E, F, G;

    /**
     * List, DrmInitData, byte[] and ColorInfo builder values are dropped, unlike ExoPlayer's
     * Format, which keeps them.
     */
    private o_2(b_2 b) {
        c = b.a;
        d = b.b;
        e = b.c;
        f = b.d;
        g = b.e;
        h = b.f;
        i = b.g;
        k = b.h;
        l = b.i;
        m = b.j;
        n = b.k;
        o = b.l;
        r = b.o;
        s = b.p;
        t = b.q;
        u = b.r;
        v = b.s;
        w = b.t;
        y = b.v;
        A = b.x;
        B = b.y;
        C = b.z;
        D = b.A;
        E = b.B;
        F = b.C;
        G = b.D;
    }

    /** The value, or the fallback when the value is null. */
    public static <T> T c(T value, T fallback) {
        return value != null ? value : fallback;
    }

    public static String e(int field) {
        return Integer.toString(field, 36);
    }

    /**
     * Fields start at Java defaults, unlike ExoPlayer's Format.Builder, which uses NO_VALUE (-1)
     * and pixel ratio 1.
     */
    public static final class b_2 {
        public String a, b, c;
        public int d, e;
        public int f, g;
        public String h;
        public Metadata i;
        public String j, k;
        public int l;
        public List m;
        public DrmInitData n;
        public long o;
        public int p, q;
        public float r;
        public int s;
        public float t;
        public byte[] u;
        public int v;
        public ColorInfo w;
        public int x, y, z, A, B;
        public int C, D;

        public o_2 a() {
            return new o_2(this);
        }
    }
}
