// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): decoder reuse evaluation.
package com.applovin.exoplayer2.c;

public class h_2 {
}
