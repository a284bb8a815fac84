// Stand-in for InMobi SDK (com.inmobi.media): visibility handler; does nothing.
package com.inmobi.media;

import java.util.List;

public class ef {
    public static void a(ef owner, List visible, List invisible) {
    }
}
