// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): media load data.
package com.applovin.exoplayer2.h;

public class m_2 {
}
