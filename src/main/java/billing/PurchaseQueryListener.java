/*
 * Handles the outcome of a purchases query for one of three hosts, chosen by the constructor that
 * built the listener. On either subscription screen, each purchase goes to that screen's own
 * processing method. On the splash, only the list size decides whether a subscription counts as
 * active, and that flag is written to three places.
 */
package billing;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;
import com.seltevo.miracastreceiverapp.assistantalltv.Splash;

import java.util.List;

import prefs.PreferenceHelper;
import subscription.SubscriptionState;

/**
 * Result of the "subs" purchases query made on start or resume. The subscription screens hand each
 * purchase to their acknowledge step; the splash records whether any subscription is active.
 */
public final class PurchaseQueryListener implements com.android.billingclient.api.n_2 {
    /**
     * Typed as Object so one listener serves all three hosts; a() picks the branch with
     * instanceof.
     */
    public final Object host;

    public PurchaseQueryListener(Splash host) {
        this.host = host;
    }

    public PurchaseQueryListener(InAppPurchaseActivity host) {
        this.host = host;
    }

    public PurchaseQueryListener(InAppPurchaseActivity3 host) {
        this.host = host;
    }

    @Override
    public void a(BillingResult billingResult, List purchases) {
        // Any a other than 0 leaves every host untouched, so the splash keeps whatever flag was
        // stored before.
        if (billingResult.a != 0) {
            return;
        }
        Log.d("PurchaseQuery", purchases.size() + " purchases");
        if (host instanceof InAppPurchaseActivity) {
            for (Object purchase : purchases) {
                ((InAppPurchaseActivity) host).acknowledgePurchase((Purchase) purchase);
            }
        } else if (host instanceof InAppPurchaseActivity3) {
            for (Object purchase : purchases) {
                ((InAppPurchaseActivity3) host).handlePurchase((Purchase) purchase);
            }
        } else {
            Splash splash = (Splash) host;
            // Any purchase counts, whatever its state; an empty list gives false.
            boolean active = purchases.size() > 0;
            splash.updateNote(1, "isSubactive", String.valueOf(active));
            // The same flag goes to note 1 as the text "true" or "false", to the preference key
            // "false" exactly as written, and to SubscriptionState.isActive.
            PreferenceHelper.saveBoolean(splash.getApplicationContext(), "false", active);
            SubscriptionState.isActive = active;
        }
    }
}
