// Stand-in for Google Play Billing (com.android.billingclient): purchases query response listener.
package com.android.billingclient.api;

import java.util.List;

public interface n_2 {

    void a(BillingResult billingResult, List<Purchase> purchases);
}
