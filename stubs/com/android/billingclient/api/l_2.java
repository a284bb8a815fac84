// Stand-in for Google Play Billing (com.android.billingclient): product details response listener.
package com.android.billingclient.api;

import java.util.List;

public interface l_2 {

    void b(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
