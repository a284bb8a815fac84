// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): extractor list (none here).
package com.applovin.exoplayer2.e.i;

import com.applovin.exoplayer2.e.h_2;

public final class e_2 {
    public static h_2[] b() {
        return new h_2[0];
    }
}
