/*
 * Passes each purchase reported by the billing flow to the host screen: acknowledgePurchase on
 * InAppPurchaseActivity, handlePurchase on InAppPurchaseActivity3.
 */
package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;

import java.util.List;

/** Purchases reported by the billing flow of a subscription screen go to its acknowledge step. */
public final class PurchaseUpdateListener implements com.android.billingclient.api.o_2 {
    public final Object host;

    public PurchaseUpdateListener(InAppPurchaseActivity host) {
        this.host = host;
    }

    public PurchaseUpdateListener(InAppPurchaseActivity3 host) {
        this.host = host;
    }

    @Override
    public void a(BillingResult billingResult, List purchases) {
        // A non-zero a or a null list ends the call with nothing handed on.
        if (billingResult.a != 0 || purchases == null) {
            return;
        }
        for (Object purchase : purchases) {
            // The host type is checked for each purchase. The else branch assumes
            // InAppPurchaseActivity3, which holds because only the two constructors set host.
            if (host instanceof InAppPurchaseActivity) {
                ((InAppPurchaseActivity) host).acknowledgePurchase((Purchase) purchase);
            } else {
                ((InAppPurchaseActivity3) host).handlePurchase((Purchase) purchase);
            }
        }
    }
}
