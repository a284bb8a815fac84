// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): a value that can be rebuilt from a Bundle.
package com.applovin.exoplayer2;

import android.os.Bundle;

public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
