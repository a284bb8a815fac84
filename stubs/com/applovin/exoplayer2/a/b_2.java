// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): analytics listener type.
package com.applovin.exoplayer2.a;

public interface b_2 {
}
