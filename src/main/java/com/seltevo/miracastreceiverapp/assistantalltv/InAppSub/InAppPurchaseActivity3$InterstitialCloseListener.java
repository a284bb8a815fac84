package com.seltevo.miracastreceiverapp.assistantalltv.InAppSub;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener;

public class InAppPurchaseActivity3$InterstitialCloseListener implements Yodo1MasInterstitialAdListener {
    public final Intent in_Intent;
    public final InAppPurchaseActivity3 theActivity;

    public InAppPurchaseActivity3$InterstitialCloseListener(InAppPurchaseActivity3 inAppPurchaseActivity3, Intent intent) {
        this.theActivity = inAppPurchaseActivity3;
        this.in_Intent = intent;
    }

    @Override // com.yodo1.mas.interstitial.Yodo1MasInterstitialAdListener
    public void onInterstitialAdClosed(Yodo1MasInterstitialAd yodo1MasInterstitialAd) {
        this.theActivity.startActivity(this.in_Intent);
        this.theActivity.finish();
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
