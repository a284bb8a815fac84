// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): subtitle decoder.
package com.applovin.exoplayer2.i;

public class c_2 {
    public static void a(c_2 decoder, k_2 outputBuffer) {
    }
}
