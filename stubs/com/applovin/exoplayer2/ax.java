// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): a value rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public final class ax implements g_2 {
    public static ax c(Bundle bundle) {
        return new ax();
    }
}
