// Stand-in for Google Play Billing (com.android.billingclient): pending purchases parameters.
package com.android.billingclient.api;

public class d0_2 {

    public final int a;

    public d0_2(int a) {
        this.a = a;
    }
}
