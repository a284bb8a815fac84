// Stand-in for myTarget SDK (com.my.target): interstitial ad; no ad ever loads.
package com.my.target.ads;

import com.my.target.m3_2;

public class BaseInterstitialAd {
    public void handleResult(m3_2 section, String error) {
    }
}
