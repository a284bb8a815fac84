// Stand-in for IAB Open Measurement SDK, partner build (com.iab.omid.library.kidoznet): never activates, so callers take their no-session path.
package com.iab.omid.library.kidoznet;

import android.content.Context;

public final class Omid {
    public static void activate(Context context) {
    }

    public static boolean isActive() {
        return false;
    }
}
