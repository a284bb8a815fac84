// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): media source event listener and its dispatcher.
package com.applovin.exoplayer2.h;

public class q_2 {
    public static class a_2 {
        public static void c(a_2 dispatcher, q_2 listener, m_2 data) {
        }
    }
}
