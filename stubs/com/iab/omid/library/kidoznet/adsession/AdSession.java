// Stand-in for IAB Open Measurement SDK, partner build (com.iab.omid.library.kidoznet): measurement session; measures nothing.
package com.iab.omid.library.kidoznet.adsession;

import android.view.View;

public class AdSession {
    public static AdSession createAdSession(AdSessionConfiguration configuration, AdSessionContext context) {
        return new AdSession();
    }

    public void registerAdView(View adView) {
    }

    public void start() {
    }

    public void finish() {
    }
}
