// Stand-in for InMobi SDK (com.inmobi.media): finish handler; does nothing.
package com.inmobi.media;

public class cx {
    public static void a(cx owner) {
    }
}
