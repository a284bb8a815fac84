// Stand-in for Yodo1 MAS (com.yodo1.mas): the SDK starts, but no ad ever loads or shows.
package com.yodo1.mas;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;
import com.yodo1.mas.helper.model.Yodo1MasAdBuildConfig;

public class Yodo1Mas {

    /** Age the user gave in the SDK's privacy dialog; 0 = not given. Tests may set it. */
    public static int userAge = 0;

    private static final Yodo1Mas INSTANCE = new Yodo1Mas();

    public static Yodo1Mas getInstance() {
        return INSTANCE;
    }

    public int getUserAge() {
        return userAge;
    }

    public void setAdBuildConfig(Yodo1MasAdBuildConfig config) {
    }

    public void init(Activity activity, String appKey, InitListener listener) {
        // Init ignores the activity and app key and always posts onMasInitSuccessful to the main
        // looper, so onMasInitFailed never runs here; the real SDK can fail to initialize.
        new Handler(Looper.getMainLooper()).post(listener::onMasInitSuccessful);
    }

    public boolean isInterstitialAdLoaded() {
        return false;
    }

    public void setInterstitialListener(InterstitialListener listener) {
    }

    public void showInterstitialAd(Activity activity) {
    }

    public void showInterstitialAd(Activity activity, String placement) {
    }

    public boolean isGDPRUserConsent() {
        return false;
    }

    public boolean isCCPADoNotSell() {
        return false;
    }

    public boolean isCOPPAAgeRestricted() {
        return false;
    }

    public interface InitListener {

        void onMasInitSuccessful();

        void onMasInitFailed(Yodo1MasError error);
    }

    public abstract static class InterstitialListener {

        public void onAdOpened(Yodo1MasAdEvent event) {
        }

        public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {
        }

        public void onAdClosed(Yodo1MasAdEvent event) {
        }
    }
}
