// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): subtitle decoder.
package com.applovin.exoplayer2.i;

public class d_2 {
    public void a(k_2 outputBuffer) {
    }
}
