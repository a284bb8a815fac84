// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): progressive media source factory.
package com.applovin.exoplayer2.h;

import com.applovin.exoplayer2.e.l_2;

public class u_2 {
    public static class a_2 {
        public static s_2 b(l_2 extractorsFactory) {
            return new s_2();
        }
    }
}
