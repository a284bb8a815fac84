/*
 * Provides one shared instance, INSTANCE, of a billing purchases callback. The callback reads the
 * activity's static productList into a local and changes no state.
 */
package app.videoui;

import com.android.billingclient.api.BillingResult;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import java.util.List;

import products.ProductItem;

public final class NoOpPurchasesListener implements com.android.billingclient.api.o_2 {

    public static final NoOpPurchasesListener INSTANCE = new NoOpPurchasesListener();

    @Override
    public final void a(BillingResult billingResult,
                        List purchases) {

        List<ProductItem> productList = DD_ScreenMirroringActivity.productList;
    }
}
