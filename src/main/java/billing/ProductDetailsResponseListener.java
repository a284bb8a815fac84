/*
 * Connects billing setup to the v1 subscription screen. When setup ends with billingResult.a equal
 * to 0, ProductQuery runs on the activity's billingClient and its ordered products go to a
 * CallbackRouter built on that activity.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;

import app.listeners.CallbackRouter;

/** Connection listener of the subscription screen v1: once connected, its plans are loaded. */
public final class ProductDetailsResponseListener implements BillingClientStateListener {
    public final InAppPurchaseActivity activity;

    public ProductDetailsResponseListener(InAppPurchaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(BillingResult billingResult) {
        if (billingResult.a == 0) {
            ProductQuery.query(activity, activity.billingClient, new CallbackRouter(activity));
        }
    }

    /**
     * A dropped connection is ignored; nothing here retries.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
