// Stand-in for Google Play Billing (com.android.billingclient): the billing client type the app holds.
package com.android.billingclient.api;

import android.app.Activity;

import java.util.List;

public abstract class BillingClient {

    public abstract void startConnection(BillingClientStateListener listener);

    public final void h(BillingClientStateListener listener) {
        startConnection(listener);
    }

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, b_2 listener);

    public final void a(AcknowledgePurchaseParams params, b_2 listener) {
        acknowledgePurchase(params, listener);
    }

    /**
     * Returns nothing in this stub, unlike the library's launchBillingFlow, which returns a
     * BillingResult at once.
     */
    public abstract void launchBillingFlow(Activity activity, BillingFlowParams params);

    public final void d(Activity activity, BillingFlowParams params) {
        launchBillingFlow(activity, params);
    }

    /** Ends the connection. */
    public abstract void b();

    public abstract void queryProductDetailsAsync(List<String> productIds, l_2 listener);
}
