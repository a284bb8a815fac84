// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): analytics collector.
package com.applovin.exoplayer2.a;

import com.applovin.exoplayer2.l.m_2;

public class a_2 {
    public static void i0(b_2 listener, m_2 flags) {
    }
}
