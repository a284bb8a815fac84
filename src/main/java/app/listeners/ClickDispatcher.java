/*
 * Routes one View.OnClickListener to one of six click behaviours, chosen by the constructor that
 * built it. Kinds 0 and 1 forward the click to static methods of b6_2 and p3_2. Kinds 2 and 3
 * close a subscription screen, kind 4 acts as a back press on FavouriteActivity, and kind 5 opens
 * FavouriteActivity from a PlaylistPanel. The two closing kinds first register an interstitial
 * listener, then either show an interstitial ad or leave the screen, and finally log a
 * close_subscription_run analytics event.
 */
package app.listeners;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.my.target.b6_2;
import com.my.target.p3_2;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchase3InterstitialCloseListener;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InterstitialCloseListener;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.FavouriteActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.interstitial.Yodo1MasInterstitialAd;

import analytics.AnalyticsLogger;
import app.fragments.PlaylistPanel;
import prefs.PreferenceHelper;

public final class ClickDispatcher implements View.OnClickListener {

    // Selects which wrapped handler onClick runs
    public final int kind;
    /**
     * Held as Object; onClick casts it back to the type that matches kind, so kind and target must
     * come from the same constructor or the cast throws ClassCastException.
     */
    public final Object target;

    public ClickDispatcher(b6_2 instanceRef) {
        kind = 0;
        target = instanceRef;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                b6_2.a((b6_2)target, view);
                break;
            case 1:
                p3_2.a((p3_2)target, view);
                break;
            case 2: {
                InAppPurchaseActivity activity = (InAppPurchaseActivity) target;
                Intent nextIntent = new Intent(activity, DD_ScreenMirroringActivity.class);
                // The listener is registered before any ad is shown, so it is already in place for
                // the interstitial's callbacks; it is built with the activity and the mirroring
                // intent created just above.
                Yodo1MasInterstitialAd.getInstance().setAdListener(new InterstitialCloseListener(activity, nextIntent));

                boolean isRemoveAds = PreferenceHelper.getBoolean(activity.getApplicationContext(), "false", false);
                boolean isSubscription = PreferenceHelper.getBoolean(activity.getApplicationContext(), "false", false);

                // If either stored flag reads true, the ad is skipped and the screen finishes.
                // Otherwise an ad is shown only when one is already loaded, and in that branch the
                // activity is not finished here. With no loaded ad it finishes as well.
                if (isRemoveAds || isSubscription) {
                    activity.finish();
                } else if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                    Yodo1Mas.getInstance().showInterstitialAd(activity, "SubscriptionActivityPromo2");
                } else {
                    activity.finish();
                }

                // This runs after the branch, so the event is logged on every close tap whether or
                // not an ad showed. The Firebase instance is stored on the activity's analytics
                // field before it is used, and the event goes to both Firebase (with the bundle)
                // and AnalyticsLogger.
                activity.analytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("g_num_day", "0");
                bundle.putString("g_num2", "zer2");
                activity.analytics.logEvent("close_subscription_run", bundle);
                AnalyticsLogger.logEvent("close_subscription_run");
                break;
            }
            // Same flow as kind 2, except that each branch that skips the ad also starts
            // DD_ScreenMirroringActivity before finishing, whereas kind 2 only finishes.
            case 3: {
                InAppPurchaseActivity3 activity = (InAppPurchaseActivity3) target;
                Intent nextIntent = new Intent(activity, DD_ScreenMirroringActivity.class);
                Yodo1MasInterstitialAd.getInstance().setAdListener(new InAppPurchase3InterstitialCloseListener(activity, nextIntent));

                boolean isRemoveAds = PreferenceHelper.getBoolean(activity.getApplicationContext(), "false", false);
                boolean isSubscription = PreferenceHelper.getBoolean(activity.getApplicationContext(), "false", false);

                if (isRemoveAds || isSubscription) {
                    activity.startActivity(nextIntent);
                    activity.finish();
                } else if (Yodo1Mas.getInstance().isInterstitialAdLoaded()) {
                    Yodo1Mas.getInstance().showInterstitialAd(activity, "SubscriptionActivityPromo2");
                } else {
                    activity.startActivity(nextIntent);
                    activity.finish();
                }

                activity.analytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
                Bundle bundle = new Bundle();
                bundle.putString("g_num_day", "0");
                bundle.putString("g_num2", "zer2");
                activity.analytics.logEvent("close_subscription_run", bundle);
                AnalyticsLogger.logEvent("close_subscription_run");
                break;
            }
            case 4: {
                FavouriteActivity activity = (FavouriteActivity) target;
                // Delegates to the activity's own back handling, so this click behaves like the
                // back button.
                activity.onBackPressed();
                break;
            }
            default: {
                // Kind 5 lands here: the panel's getContext() supplies the context for the intent,
                // and the panel itself starts FavouriteActivity.
                PlaylistPanel panel = (PlaylistPanel) target;
                panel.startActivity(new Intent(panel.getContext(), FavouriteActivity.class));
                break;
            }
        }
    }

    public ClickDispatcher(p3_2 instanceRef) {
        kind = 1;
        target = instanceRef;
    }

    public ClickDispatcher(InAppPurchaseActivity3 instanceRef) {
        kind = 3;
        target = instanceRef;
    }

    public ClickDispatcher(InAppPurchaseActivity instanceRef) {
        kind = 2;
        target = instanceRef;
    }

    public ClickDispatcher(FavouriteActivity instanceRef) {
        kind = 4;
        target = instanceRef;
    }

    public ClickDispatcher(PlaylistPanel instanceRef) {
        kind = 5;
        target = instanceRef;
    }
}
