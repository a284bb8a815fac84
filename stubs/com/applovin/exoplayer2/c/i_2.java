// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): decoder output buffer and its owner.
package com.applovin.exoplayer2.c;

public class i_2 {
    public interface a_2 {
        void releaseOutputBuffer(i_2 outputBuffer);
    }
}
