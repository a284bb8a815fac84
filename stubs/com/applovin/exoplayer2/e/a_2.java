// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): binary search seeker.
package com.applovin.exoplayer2.e;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
