// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): listener set events.
package com.applovin.exoplayer2.l;

public class p_2 {
    public interface b_2 {
        void invoke(Object listener, m_2 flags);
    }
}
