/*
 * Packs a target and one argument into a Runnable so that a single call can be made later through
 * run(). Each constructor records a distinct kind. run() switches on that kind, casts both stored
 * objects back to the types that constructor took, and makes one call. Most kinds forward straight
 * to a static method on the target's class. Kinds 8 and 9 instead fill a subscription screen from
 * a list of Google Play Billing ProductDetails: they append the list to the activity's own list,
 * set plan prices and labels on its views, and log details of the first product.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.my.target.b5_2;
import com.my.target.e1_2;
import com.my.target.g4_2;
import com.my.target.q5_2;
import com.my.target.u1_2;
import com.my.target.w4_2;
import com.my.target.z8_2;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;
import com.yandex.mobile.ads.banner.g_2;
import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.impl.j2_2;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.SliderAd;
import com.yandex.mobile.ads.nativeads.t_2;
import com.yandex.mobile.ads.rewarded.Reward;
import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.banner.Yodo1MasBannerHelper;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.helper.Yodo1MasHelper;

import java.util.List;

import com.google.common.collect.ImmutableList;
import crash.CrashReporter;

public final class DispatchRunnable implements Runnable {

    // Selects which wrapped call run() performs
    public final int kind;
    public final Object target;
    /**
     * Second value for the call, cast in run() to the type its constructor accepted (Context,
     * String, List, ProgressBar, an ad result, and so on).
     */
    public final Object argument;

    /**
     * Each of the constructors below assigns a different kind. run() relies on that pairing for
     * its casts, so giving a constructor another kind would send its objects to a branch that
     * casts them to the wrong types.
     */
    public DispatchRunnable(w4_2 instanceRef, Context instanceArg) {
        kind = 5;
        target = instanceRef;
        argument = instanceArg;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 to 7 forward to a static method of the target's own class, passing the
            // target first and the argument second. Kinds 6 and 7 both take a z8_2 target and are
            // told apart only by the argument type (String or Context) the constructor received.
            case 0: b5_2.d_2.a((b5_2.d_2)target, (String)argument);
                break;
            case 1: e1_2.a((e1_2)target, (Context) argument);
                break;
            case 2: g4_2.a((g4_2)target, (Context) argument);
                break;
            case 3: q5_2.a((q5_2)target, (ProgressBar) argument);
                break;
            case 4: u1_2.a((u1_2)target, (Context) argument);
                break;
            case 5: w4_2.a((w4_2)target, (Context) argument);
                break;
            case 6: z8_2.b((z8_2)target, (String)argument);
                break;
            case 7: z8_2.a((z8_2)target, (Context) argument);
                break;
            // Kind 8 receives product details for InAppPurchaseActivity and lays out its yearly
            // and weekly plan cards.
            case 8: {
                InAppPurchaseActivity activity = (InAppPurchaseActivity) target;
                List newList = (List) argument;
                // addAll appends rather than replaces, so each run adds its list to whatever the
                // activity already holds. The indexes used below (0, 1 and 2) therefore refer to
                // the combined list.
                activity.productDetails.addAll(newList);
                // An empty combined list skips all layout work and only shows the "No products
                // available" toast.
                if (!activity.productDetails.isEmpty()) {
                    activity.progressBar.setVisibility(View.GONE);
                    Log.e("productDetailsList", "productDetailsList!:" + activity.productDetails.size());
                    // These reads of product 0 sit outside the try block. They expect the list in
                    // field j of product 0 to have an entry whose nested list b.a also has an
                    // entry; otherwise the exception leaves run() without being caught here.
                    String productToken = ((ProductDetails.d_2) activity.productDetails.get(0).j.get(0)).a;
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                    paramsBuilder.b(activity.productDetails.get(0));
                    paramsBuilder.b = productToken;
                    ImmutableList.of(paramsBuilder.a());
                    String productName = activity.productDetails.get(0).f;
                    String productDescription = activity.productDetails.get(0).g;
                    // Fields a, b and c of product 0's first pricing entry are kept only for the
                    // log lines after the try block, where they are labelled formattedPrice,
                    // billingPeriod and recurrenceMode.
                    String resultPrice = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetails.get(0).j.get(0)).b.a.get(0)).a;
                    String billingPeriod = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetails.get(0).j.get(0)).b.a.get(0)).b;
                    int recurrenceMode = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetails.get(0).j.get(0)).b.a.get(0)).c;
                    Log.e("ShowitemProduct", "ShowitemProduct!1:");
                    // Everything that touches views or products 1 and 2 runs inside this try. If
                    // the combined list holds only two products, for example, get(2) throws
                    // IndexOutOfBoundsException; the general Exception catch records it, views
                    // already changed stay changed, and the later steps are skipped.
                    try {
                        if (!activity.productDetails.isEmpty()) {
                            Log.e("ShowitemProduct", "ShowitemProduct!2:");
                            // The yearly and weekly card backgrounds receive different drawable
                            // resources, and selectedPlanType is set to "yearly", so the yearly
                            // plan is the initial selection.
                            activity.yearlyPrimaryBg.setBackgroundResource(2131230972);
                            activity.yearlySecondaryBg.setBackgroundResource(2131230970);
                            activity.weeklyPrimaryBg.setBackgroundResource(2131230970);
                            activity.weeklySecondaryBg.setBackgroundResource(2131230971);
                            activity.priceText.setText(activity.getResources().getString(2131886655));
                            activity.selectedPlanType = "yearly";
                            activity.priceText.setText(activity.getResources().getString(2131886655));
                            activity.selectedPlanType = "yearly";
                            activity.monthlyTitle.setText(2131886084);
                            // Product 2's price forms the weekly title: the text is a resource
                            // string, a space, the price, "/", and another resource string. With a
                            // price "$1.99" the result is "<string> $1.99/<string>".
                            String price2 = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetails.get(2).j.get(0)).b.a.get(0)).a;
                            String planDescription2 = activity.getResources().getString(2131886085) + " " + price2 + "/" + activity.getResources().getString(2131886087);
                            activity.weeklyTitle.setText(planDescription2);
                            activity.yearlyTitle.setText(2131886630);
                            activity.priceText.setText(activity.getResources().getString(2131886655));
                            activity.selectedPlanType = "yearly";
                            activity.yearlyCard.setVisibility(View.VISIBLE);
                            activity.monthlyPrice.setText(2131886824);
                            // Product 1's price gets a leading space, then "/" and a resource
                            // string are appended. For example, "$4.99" becomes " $4.99/<string>"
                            // on weeklyPrice.
                            String price = " " + ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetails.get(1).j.get(0)).b.a.get(0)).a;
                            String shortDescription = price + "/" + activity.getResources().getString(2131886824);
                            activity.weeklyPrice.setText(shortDescription);
                            activity.weeklyCard.setVisibility(View.VISIBLE);
                            activity.purchaseButton.setVisibility(View.VISIBLE);
                            // These views are looked up again by id at this point, and yearlyPrice
                            // and priceLabel on the activity are replaced with the views found.
                            activity.yearlyPrice = activity.findViewById(R.id.yearlyPrice);
                            TextView lifetimeversionPrice = activity.findViewById(R.id.lifetimeversionPrice);
                            activity.priceLabel = activity.findViewById(R.id.yearlyPlanText);
                            activity.yearlyPrice.setText(activity.getResources().getString(2131886082));
                            // The yearly label takes the price from product 0, the same value
                            // logged as formattedPrice, followed by "/" and a resource string.
                            String labelText = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetails.get(0).j.get(0)).b.a.get(0)).a + "/" + activity.getResources().getString(2131886082);
                            activity.priceLabel.setText(labelText);
                            activity.monthlySecondaryBg.setVisibility(View.VISIBLE);
                            activity.purchaseButton.setVisibility(View.VISIBLE);
                            Log.e("ShowitemProduct", "ShowitemProduct!3:");
                        }
                    } catch (NullPointerException e) {
                        CrashReporter.getInstance().log("activity splash");
                        CrashReporter.getInstance().recordException(e);
                    } catch (Exception e2) {
                        CrashReporter.getInstance().log("activity splash");
                        CrashReporter.getInstance().recordException(e2);
                    }
                    // These logs run whether or not the try block completed, using the values read
                    // from product 0 before it.
                    Log.e("productDetailsList", "productDetailsList!name:" + productName);
                    Log.e("productDetailsList", "productDetailsList!des:" + productDescription);
                    Log.e("productDetailsList", "productDetailsList!formattedPrice:" + resultPrice);
                    Log.e("productDetailsList", "productDetailsList!billingPeriod:" + billingPeriod);
                    Log.e("productDetailsList", "productDetailsList!recurrenceMode:" + recurrenceMode);
                } else {
                    Toast.makeText(activity, "No products available", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kind 9 repeats kind 8 for InAppPurchaseActivity3, using its own view fields and
            // planType. It has the same index expectations and the same append-then-check order.
            case 9: {
                InAppPurchaseActivity3 activity = (InAppPurchaseActivity3) target;
                List newList = (List) argument;
                // Appends to productDetailsList, so repeated runs accumulate entries exactly as in
                // kind 8.
                activity.productDetailsList.addAll(newList);
                if (!activity.productDetailsList.isEmpty()) {
                    activity.progressBar.setVisibility(View.GONE);
                    Log.e("productDetailsList", "productDetailsList!:" + activity.productDetailsList.size());
                    // As in kind 8, these reads of product 0 happen before the try and are not
                    // covered by its catches.
                    String productToken = ((ProductDetails.d_2) activity.productDetailsList.get(0).j.get(0)).a;
                    BillingFlowParams.ProductDetailsParams.Builder paramsBuilder = new BillingFlowParams.ProductDetailsParams.Builder();
                    paramsBuilder.b(activity.productDetailsList.get(0));
                    paramsBuilder.b = productToken;
                    ImmutableList.of(paramsBuilder.a());
                    String productName = activity.productDetailsList.get(0).f;
                    String productDescription = activity.productDetailsList.get(0).g;
                    String resultPrice = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetailsList.get(0).j.get(0)).b.a.get(0)).a;
                    String billingPeriod = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetailsList.get(0).j.get(0)).b.a.get(0)).b;
                    int recurrenceMode = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetailsList.get(0).j.get(0)).b.a.get(0)).c;
                    Log.e("ShowitemProduct", "ShowitemProduct!1:");
                    try {
                        if (!activity.productDetailsList.isEmpty()) {
                            Log.e("ShowitemProduct", "ShowitemProduct!2:");
                            activity.yearlyTopLayout.setBackgroundResource(2131230972);
                            activity.yearlyBottomLayout.setBackgroundResource(2131230970);
                            activity.weeklyTopLayout.setBackgroundResource(2131230970);
                            activity.weeklyBottomLayout.setBackgroundResource(2131230971);
                            activity.priceSummaryText.setText(activity.getResources().getString(2131886655));
                            activity.planType = "yearly";
                            activity.priceSummaryText.setText(activity.getResources().getString(2131886655));
                            activity.planType = "yearly";
                            activity.planTitleOne.setText(2131886084);
                            // Product 2 supplies the planTitleTwo text here, so a combined list
                            // with fewer than three products stops the layout at this line through
                            // the catch below.
                            String price2 = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetailsList.get(2).j.get(0)).b.a.get(0)).a;
                            String planDescription2 = activity.getResources().getString(2131886085) + " " + price2 + "/" + activity.getResources().getString(2131886087);
                            activity.planTitleTwo.setText(planDescription2);
                            activity.planTitleThree.setText(2131886630);
                            activity.priceSummaryText.setText(activity.getResources().getString(2131886655));
                            activity.planType = "yearly";
                            activity.yearlyCard.setVisibility(View.VISIBLE);
                            activity.planPriceOne.setText(2131886824);
                            // Product 1 supplies planPriceTwo with a leading space, in the same "
                            // price/<string>" form as kind 8.
                            String price = " " + ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetailsList.get(1).j.get(0)).b.a.get(0)).a;
                            String shortDescription = price + "/" + activity.getResources().getString(2131886824);
                            activity.planPriceTwo.setText(shortDescription);
                            activity.weeklyCard.setVisibility(View.VISIBLE);
                            activity.startMirroringLayout.setVisibility(View.VISIBLE);
                            // planPriceThree and extraLabel are replaced with views looked up by
                            // id before their text is set.
                            activity.planPriceThree = activity.findViewById(R.id.yearlyPrice);
                            TextView lifetimeversionPrice = activity.findViewById(R.id.lifetimeversionPrice);
                            activity.extraLabel = activity.findViewById(R.id.yearlyPlanText);
                            activity.planPriceThree.setText(activity.getResources().getString(2131886082));
                            String labelText = ((ProductDetails.b_2) ((ProductDetails.d_2) activity.productDetailsList.get(0).j.get(0)).b.a.get(0)).a + "/" + activity.getResources().getString(2131886082);
                            activity.extraLabel.setText(labelText);
                            activity.monthlyBottomLayout.setVisibility(View.VISIBLE);
                            activity.startMirroringLayout.setVisibility(View.VISIBLE);
                            Log.e("ShowitemProduct", "ShowitemProduct!3:");
                        }
                    } catch (NullPointerException e) {
                        // Exceptions here go to NullPointerCrashLog.record and CrashLog.record
                        // rather than CrashReporter, both with the "activity splash" tag.
                        com.applovin.exoplayer2.e.b.NullPointerCrashLog.record("activity splash", e);
                    } catch (Exception e2) {
                        com.applovin.exoplayer2.e.b.CrashLog.record("activity splash", e2);
                    }
                    Log.e("productDetailsList", "productDetailsList!name:" + productName);
                    Log.e("productDetailsList", "productDetailsList!des:" + productDescription);
                    Log.e("productDetailsList", "productDetailsList!formattedPrice:" + resultPrice);
                    Log.e("productDetailsList", "productDetailsList!billingPeriod:" + billingPeriod);
                    Log.e("productDetailsList", "productDetailsList!recurrenceMode:" + recurrenceMode);
                } else {
                    Toast.makeText(activity, "No products available", Toast.LENGTH_SHORT).show();
                }
                break;
            }
            // Kinds 10 to 19 forward ad-library events (banner, native and slider ads, rewarded
            // ads) to static methods, passing the stored target and argument unchanged.
            case 10:
                com.yandex.mobile.ads.banner.b_2.z((g_2) target, (com.yandex.mobile.ads.banner.e_2) argument);
                break;
            case 11:
                com.yandex.mobile.ads.banner.d_2.d((com.yandex.mobile.ads.banner.d_2) target, (AdImpressionData) argument);
                break;
            case 12:
                com.yandex.mobile.ads.banner.d_2.b((com.yandex.mobile.ads.banner.d_2) target, (AdRequestError) argument);
                break;
            case 13: t_2.d((t_2)target, (SliderAd) argument);
                break;
            // Kind 14 is the only case whose target is j2_2 while the argument is a t_2, so both
            // are passed to t_2.b in that order.
            case 14: t_2.b((j2_2)target, (t_2)argument);
                break;
            case 15: t_2.e((t_2)target, (List) argument);
                break;
            case 16: t_2.c((t_2)target, (NativeAd) argument);
                break;
            case 17:
                com.yandex.mobile.ads.rewarded.a_2.c((com.yandex.mobile.ads.rewarded.a_2)target, (AdImpressionData) argument);
                break;
            case 18:
                com.yandex.mobile.ads.rewarded.a_2.f((com.yandex.mobile.ads.rewarded.a_2)target, (Reward) argument);
                break;
            case 19:
                com.yandex.mobile.ads.rewarded.a_2.d((com.yandex.mobile.ads.rewarded.a_2)target, (AdRequestError) argument);
                break;
            case 20:
                // Kind 20 passes the banner timer task and the Activity to MyTimerTask.a.
                Yodo1MasBannerHelper.MyTimerTask.a((Yodo1MasBannerHelper.MyTimerTask)target, (Activity)argument);
                break;
            default:
                // Only the Yodo1Mas.InitListener constructor sets kind 21, so this default branch
                // serves that constructor.
                Yodo1MasHelper.a((Yodo1Mas.InitListener)target, (Yodo1MasError)argument);
                break;
        }
    }

    public DispatchRunnable(q5_2 instanceRef, ProgressBar instanceArg) {
        kind = 3;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(u1_2 instanceRef, Context instanceArg) {
        kind = 4;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(b5_2.d_2 instanceRef, String instanceArg) {
        kind = 0;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(e1_2 instanceRef, Context instanceArg) {
        kind = 1;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(g4_2 instanceRef, Context instanceArg) {
        kind = 2;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(z8_2 instanceRef, Context instanceArg) {
        kind = 7;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(z8_2 instanceRef, String instanceArg) {
        kind = 6;
        target = instanceRef;
        argument = instanceArg;
    }

    /**
     * The list is not copied here; run() appends its elements to the activity's productDetails
     * when kind 8 executes.
     */
    public DispatchRunnable(InAppPurchaseActivity instanceRef, List instanceArg) {
        kind = 8;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(com.yandex.mobile.ads.banner.d_2 instanceRef, AdImpressionData instanceArg) {
        kind = 11;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(com.yandex.mobile.ads.banner.d_2 instanceRef, AdRequestError instanceArg) {
        kind = 12;
        target = instanceRef;
        argument = instanceArg;
    }

    /**
     * The list is appended to the activity's productDetailsList when kind 9 executes.
     */
    public DispatchRunnable(InAppPurchaseActivity3 instanceRef, List instanceArg) {
        kind = 9;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(g_2 instanceRef, com.yandex.mobile.ads.banner.e_2 instanceArg) {
        kind = 10;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(t_2 instanceRef, SliderAd instanceArg) {
        kind = 13;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(j2_2 instanceRef, t_2 instanceArg) {
        kind = 14;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(t_2 instanceRef, NativeAd instanceArg) {
        kind = 16;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(t_2 instanceRef, List instanceArg) {
        kind = 15;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(com.yandex.mobile.ads.rewarded.a_2 instanceRef, AdImpressionData instanceArg) {
        kind = 17;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(com.yandex.mobile.ads.rewarded.a_2 instanceRef, Reward instanceArg) {
        kind = 18;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(com.yandex.mobile.ads.rewarded.a_2 instanceRef, AdRequestError instanceArg) {
        kind = 19;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(Yodo1Mas.InitListener instanceRef, Yodo1MasError instanceArg) {
        kind = 21;
        target = instanceRef;
        argument = instanceArg;
    }

    public DispatchRunnable(Yodo1MasBannerHelper.MyTimerTask instanceRef, Activity instanceArg) {
        kind = 20;
        target = instanceRef;
        argument = instanceArg;
    }
}
