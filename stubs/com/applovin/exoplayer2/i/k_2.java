// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): subtitle output buffer.
package com.applovin.exoplayer2.i;

import com.applovin.exoplayer2.c.i_2;

public class k_2 extends i_2 {
}
