// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): set of event flags.
package com.applovin.exoplayer2.l;

public class m_2 {
}
