// Stand-in for Yodo1 MAS (com.yodo1.mas): app-open ad that never loads.
package com.yodo1.mas.appopenad;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yodo1.mas.error.Yodo1MasError;

public class Yodo1MasAppOpenAd {

    private static final Yodo1MasAppOpenAd INSTANCE = new Yodo1MasAppOpenAd();

    private Yodo1MasAppOpenAdListener listener;

    public static Yodo1MasAppOpenAd getInstance() {
        return INSTANCE;
    }

    public void setAdListener(Yodo1MasAppOpenAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity) {
        // Every load fails on the main looper, while the real SDK can load an ad.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAppOpenAdFailedToLoad(this, new Yodo1MasError("no ad"));
            }
        });
    }

    public boolean isLoaded() {
        return false;
    }

    public void showAd(Activity activity) {
    }
}
