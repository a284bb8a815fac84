/*
 * Moves the purchase screen on once its interstitial closes: the close callback starts the intent
 * given at construction from that activity and then finishes the activity. The load, open and
 * failure callbacks are left empty, so if the ad fails to load or to open, this listener never
 * starts the intent.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.InAppSub;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener;

public class InAppPurchase3InterstitialCloseListener implements Yodo1MasInterstitialAdListener {
    public final Intent intent;
    public final InAppPurchaseActivity3 activity;

    public InAppPurchase3InterstitialCloseListener(InAppPurchaseActivity3 activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override // com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
    public void onInterstitialAdClosed(Yodo1MasInterstitialAd yodo1MasInterstitialAd) {
        // The next screen is started before finish, so the purchase screen is replaced rather than
        // simply closed.
        this.activity.startActivity(this.intent);
        this.activity.finish();
    }

    @Override // com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
    public void onInterstitialAdFailedToLoad(Yodo1MasInterstitialAd yodo1MasInterstitialAd, @NonNull Yodo1MasError yodo1MasError) {
    }

    @Override // com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
    public void onInterstitialAdFailedToOpen(Yodo1MasInterstitialAd yodo1MasInterstitialAd, @NonNull Yodo1MasError yodo1MasError) {
    }

    @Override // com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
    public void onInterstitialAdLoaded(Yodo1MasInterstitialAd yodo1MasInterstitialAd) {
    }

    @Override // com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
    public void onInterstitialAdOpened(Yodo1MasInterstitialAd yodo1MasInterstitialAd) {
    }
}
