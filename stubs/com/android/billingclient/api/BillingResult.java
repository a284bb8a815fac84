// Stand-in for Google Play Billing (com.android.billingclient): result of a billing call.
package com.android.billingclient.api;

public class BillingResult {

    /** Response code; 0 = OK, 1 = user canceled. */
    public final int a;

    public BillingResult(int responseCode) {
        this.a = responseCode;
    }
}
