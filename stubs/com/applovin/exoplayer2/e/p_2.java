// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): seek time converter.
package com.applovin.exoplayer2.e;

public class p_2 {
    public long a(long timeUs) {
        return timeUs;
    }
}
