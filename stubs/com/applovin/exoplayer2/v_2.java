// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): format type.
package com.applovin.exoplayer2;

public class v_2 {
}
