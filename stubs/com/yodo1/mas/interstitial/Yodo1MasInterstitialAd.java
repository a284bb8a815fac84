// Stand-in for Yodo1 MAS (com.yodo1.mas): interstitial ad that never loads.
package com.yodo1.mas.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasInterstitialAd {

    private static final Yodo1MasInterstitialAd INSTANCE = new Yodo1MasInterstitialAd();

    private Yodo1MasInterstitialAdListener listener;

    public static Yodo1MasInterstitialAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(Yodo1MasInterstitialAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
        // Every load fails on the main looper, while the real SDK can load ads.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onInterstitialAdFailedToLoad(this, new Yodo1MasError("no ad"));
            }
        });
    }
}
