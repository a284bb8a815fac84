// Stand-in for Google ExoPlayer 2 internals (obfuscated name): ID3 frame predicate; the default accepts no frame.
package com.google.android.exoplayer2.metadata.id3;

public class a_2 {
    public static final a_3 b = (majorVersion, id0, id1, id2, id3) -> false;

    public interface a_3 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
