// Stand-in for Google Play Billing (com.android.billingclient): no store here, so it connects with
// code 0, knows the app's three subscriptions from its own table, has no purchases, and every
// billing flow ends unpaid (code 1). Only tests switch it to paid.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BillingClientImpl extends BillingClient {

    /** Test switch, set only by tests: when on, purchases queries and billing flows return one purchase. */
    public static boolean paid = false;

    /** Product id, title, description, formatted price, billing period. */
    private static final String[][] PRODUCTS = {
            {"premium_1month", "Premium Monthly", "All features, billed every month", "$4.99", "P1M"},
            {"premium_weekly", "Premium Weekly", "All features, billed every week", "$1.99", "P1W"},
            {"premium_12months", "Premium Yearly", "All features, billed every year", "$29.99", "P1Y"},
    };

    private final o_2 purchasesUpdatedListener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(d0_2 pendingPurchasesParams, Context context, o_2 purchasesUpdatedListener, Object unused) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    @Override
    public void startConnection(BillingClientStateListener listener) {
        handler.post(() -> listener.a(new BillingResult(0)));
    }

    @Override
    public void acknowledgePurchase(AcknowledgePurchaseParams params, b_2 listener) {
        handler.post(() -> listener.c(new BillingResult(0)));
    }

    @Override
    public void launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (paid) {
            String productId = params.a.get(0).a.c;
            List<Purchase> purchases = Collections.singletonList(new Purchase("token-" + productId, false));
            handler.post(() -> purchasesUpdatedListener.a(new BillingResult(0), purchases));
        } else {
            handler.post(() -> purchasesUpdatedListener.a(new BillingResult(1), null));
        }
    }

    @Override
    public void b() {
    }

    @Override
    public void queryProductDetailsAsync(List<String> productIds, l_2 listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (String id : productIds) {
            for (String[] row : PRODUCTS) {
                if (row[0].equals(id)) {
                    details.add(new ProductDetails(row[0], row[1], row[2], row[3], row[4]));
                }
            }
        }
        handler.post(() -> listener.b(new BillingResult(0), details));
    }

    /** Queries the purchases of one product type ("subs"). */
    public void n(String productType, n_2 listener) {
        List<Purchase> purchases = new ArrayList<>();
        if (paid) {
            purchases.add(new Purchase("token-" + PRODUCTS[2][0], false));
        }
        handler.post(() -> listener.a(new BillingResult(0), purchases));
    }
}
