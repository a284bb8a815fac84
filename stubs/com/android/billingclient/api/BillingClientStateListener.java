// Stand-in for Google Play Billing (com.android.billingclient): connection state callback.
package com.android.billingclient.api;

public interface BillingClientStateListener {

    void a(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
