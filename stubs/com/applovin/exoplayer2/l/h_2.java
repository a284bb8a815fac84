// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): consumer.
package com.applovin.exoplayer2.l;

public interface h_2 {
    void accept(Object value);
}
