/*
 * Reacts only to the close event of an interstitial ad: it starts the stored Intent and finishes
 * the InAppPurchaseActivity, so navigation waits until the ad is dismissed.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.InAppSub;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener;

public class InterstitialCloseListener implements Yodo1MasInterstitialAdListener {
    public final InAppPurchaseActivity activity;
    public final Intent intent;

    public InterstitialCloseListener(InAppPurchaseActivity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onInterstitialAdLoaded(Yodo1MasInterstitialAd ad) {
    }

    @Override
    public void onInterstitialAdFailedToLoad(Yodo1MasInterstitialAd ad, @NonNull Yodo1MasError error) {
    }

    @Override
    public void onInterstitialAdOpened(Yodo1MasInterstitialAd ad) {
    }

    @Override
    public void onInterstitialAdFailedToOpen(Yodo1MasInterstitialAd ad, @NonNull Yodo1MasError error) {
    }

    /**
     * Starting the Intent before finishing hands over to the next screen. Load and open failures
     * leave the activity where it is, since those callbacks are empty.
     */
    @Override
    public void onInterstitialAdClosed(Yodo1MasInterstitialAd ad) {
        activity.startActivity(intent);
        activity.finish();


    }
}
