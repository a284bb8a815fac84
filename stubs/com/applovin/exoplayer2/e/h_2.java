// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): extractor type.
package com.applovin.exoplayer2.e;

public interface h_2 {
}
