// Stand-in for Google Mobile Ads SDK query API (com.google.android.gms.ads): ad formats.
package com.google.android.gms.ads;

public enum AdFormat {
    INTERSTITIAL,
    REWARDED
}
