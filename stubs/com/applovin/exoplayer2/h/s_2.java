// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): progressive media extractor and its factory.
package com.applovin.exoplayer2.h;

public class s_2 {
    public interface a_2 {
        s_2 createProgressiveMediaExtractor();
    }
}
