// Stand-in for Google ExoPlayer 2 internals (obfuscated name): player holding its media metadata.
package com.google.android.exoplayer2;

public class l_2 {
    public static int h0;
    public s_2 K;

    public static final class c_2 {
        public l_2 this$0;
    }
}
