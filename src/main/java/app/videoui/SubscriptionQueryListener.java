/*
 * Receives the result of a billing purchases query and mirrors it into the host activity as a note
 * through updateNote, a boolean preference and the static SubscriptionState.isActive flag. These
 * change only when billingResult.a equals 0. Any other value leaves them as they were.
 */
package app.videoui;

import android.util.Log;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import java.util.Iterator;
import java.util.List;

import prefs.PreferenceHelper;
import subscription.SubscriptionState;

public final class SubscriptionQueryListener implements com.android.billingclient.api.n_2 {

    public final DD_ScreenMirroringActivity host;

    public SubscriptionQueryListener(DD_ScreenMirroringActivity host) {
        this.host = host;
    }

    @Override
    public final void a(BillingResult billingResult, List purchases) {
        DD_ScreenMirroringActivity listener = this.host;

        if (billingResult.a == 0) {
            // A null purchases list would throw here, since nothing catches in this method.
            Log.d("testOffer", purchases.size() + " size");
            int inedx = 0;

            // Any non-empty list counts as active. It sets all three flags together and hides
            // goProIcon.
            if (purchases.size() > 0) {
                listener.updateNote(1, "isSubactive", "true");
                PreferenceHelper.saveBoolean(listener.getApplicationContext(), "false", true);
                SubscriptionState.isActive = true;
                listener.goProIcon.setVisibility(8);

                // The loop only logs each purchase's a field with a running index, so two
                // purchases log " index0" and " index1".
                Iterator iterator = purchases.iterator();
                while(iterator.hasNext()) {
                    Purchase purchase = (Purchase)iterator.next();
                    Log.d("testOffer", purchase.a);
                    Log.d("testOffer", " index" + inedx);
                    ++inedx;
                }
            } else {
                // An empty list clears all three flags. goProIcon is not made visible again
                // here.
                listener.updateNote(1, "isSubactive", "false");
                PreferenceHelper.saveBoolean(listener.getApplicationContext(), "false", false);
                SubscriptionState.isActive = false;
            }
        }

    }
}
