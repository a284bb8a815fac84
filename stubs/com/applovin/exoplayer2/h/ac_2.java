// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): a value rebuilt from a Bundle.
package com.applovin.exoplayer2.h;

import android.os.Bundle;

import com.applovin.exoplayer2.g_2;

public final class ac_2 implements g_2 {
    public static ac_2 b(Bundle bundle) {
        return new ac_2();
    }
}
