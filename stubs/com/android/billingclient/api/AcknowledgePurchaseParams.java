// Stand-in for Google Play Billing (com.android.billingclient): acknowledge parameters.
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {

    /** Purchase token. */
    public String a;
}
