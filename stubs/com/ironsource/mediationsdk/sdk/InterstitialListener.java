// Stand-in for IronSource mediation SDK (com.ironsource.mediationsdk): interstitial callbacks.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {

    void onInterstitialAdClosed();
}
