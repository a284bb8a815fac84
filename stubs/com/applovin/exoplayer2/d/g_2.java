// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): DRM session event listener and its dispatcher.
package com.applovin.exoplayer2.d;

public class g_2 {
    public static class a_2 {
        public static void a(a_2 dispatcher, g_2 listener, Exception error) {
        }

        public void a() {
        }

        public void b() {
        }

        public void c() {
        }
    }
}
