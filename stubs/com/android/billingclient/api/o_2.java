// Stand-in for Google Play Billing (com.android.billingclient): purchases updated listener.
package com.android.billingclient.api;

import java.util.List;

public interface o_2 {

    void a(BillingResult billingResult, List<Purchase> purchases);
}
