// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): ID3 frame predicate; no frame is accepted here.
package com.applovin.exoplayer2.g.e;

public class g_2 {
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }

    public static boolean c(int majorVersion, int id0, int id1, int id2, int id3) {
        return false;
    }
}
