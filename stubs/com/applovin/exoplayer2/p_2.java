// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): a value rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class p_2 implements g_2 {
    public static p_2 b(Bundle bundle) {
        return new p_2();
    }
}
