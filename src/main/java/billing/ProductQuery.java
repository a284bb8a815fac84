/*
 * Builds the product id list from three string resources and queries billing once. It then
 * rebuilds the returned list in id order before handing it on. The class holds no state and cannot
 * be instantiated.
 */
package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.seltevo.miracastreceiverapp.assistantalltv.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks billing for the three subscription products and delivers them in card order: 0 monthly,
 * 1 weekly, 2 yearly (billing returns them in no fixed order).
 */
final class ProductQuery {
    private ProductQuery() {
    }

    static void query(Context context, BillingClient client, com.android.billingclient.api.l_2 target) {
        List<String> ids = Arrays.asList(
                context.getString(R.string.playstoresubscription_premium1month),
                context.getString(R.string.playstoresubscription_premiumWeekly44),
                context.getString(R.string.playstoresubscription_premium12months));
        client.queryProductDetailsAsync(ids, (billingResult, list) -> {
            List<ProductDetails> ordered = new ArrayList<>();
            // The outer loop runs over ids and the inner over results. If billing returns only
            // yearly and monthly, ordered is [monthly, yearly], so yearly sits at index 1. A
            // result whose c matches no id is dropped.
            for (String id : ids) {
                for (Object item : list) {
                    ProductDetails details = (ProductDetails) item;
                    if (id.equals(details.c)) {
                        ordered.add(details);
                    }
                }
            }
            // billingResult goes on unchanged, so the target also sees failures, with whatever
            // matched.
            target.b(billingResult, ordered);
        });
    }
}
