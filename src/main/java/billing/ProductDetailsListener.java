/*
 * Connects billing setup to the v3 subscription screen. When setup ends with billingResult.a equal
 * to 0, it runs ProductQuery on the activity's billingClient and passes the ordered products to a
 * c_2 built on that activity.
 */
package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.applovin.exoplayer2.e.b.c_2;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;

/** Connection listener of the subscription screen v3: once connected, its plans are loaded. */
public final class ProductDetailsListener implements BillingClientStateListener {
    public final InAppPurchaseActivity3 activity;

    public ProductDetailsListener(InAppPurchaseActivity3 activity) {
        this.activity = activity;
    }

    @Override
    public void a(BillingResult billingResult) {
        if (billingResult.a == 0) {
            ProductQuery.query(activity, activity.billingClient, new c_2(activity));
        }
    }

    /**
     * A dropped connection is ignored.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
