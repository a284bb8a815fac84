// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): audio renderer event dispatcher.
package com.applovin.exoplayer2.b;

import com.applovin.exoplayer2.c.h_2;
import com.applovin.exoplayer2.v_2;

public class g_2 {
    public static class a_2 {
        public static void f(a_2 dispatcher, v_2 format, h_2 details) {
        }
    }
}
