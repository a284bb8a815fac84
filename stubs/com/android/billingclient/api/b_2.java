// Stand-in for Google Play Billing (com.android.billingclient): acknowledge response listener.
package com.android.billingclient.api;

public interface b_2 {

    void c(BillingResult billingResult);
}
