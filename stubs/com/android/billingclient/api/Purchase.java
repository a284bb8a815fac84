// Stand-in for Google Play Billing (com.android.billingclient): one purchase.
package com.android.billingclient.api;

public class Purchase {

    /** Purchase token. */
    public final String a;
    private final boolean acknowledged;

    Purchase(String purchaseToken, boolean acknowledged) {
        this.a = purchaseToken;
        this.acknowledged = acknowledged;
    }

    public String a() {
        return a;
    }

    public boolean b() {
        return acknowledged;
    }
}
