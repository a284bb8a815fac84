// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): video frame release helper.
package com.applovin.exoplayer2.m;

import android.view.Display;

public class m_2 {
    public interface b_2 {
        interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }

    public static void a(m_2 helper, Display display) {
    }
}
