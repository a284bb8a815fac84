/*
 * Robolectric tests of the third subscription screen. They cover how the plan cards fill, how card
 * taps change the selected plan and backgrounds, a purchase with and without payment, and the
 * subscription check at start. They also cover the close, terms and Back actions. The static
 * BillingClientImpl.paid flag decides whether the billing flow reports a paid purchase. Each test
 * builds a fresh activity and idles the main looper before checking.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.InAppSub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import database.ConfigLoader;
import prefs.PreferenceHelper;
import subscription.SubscriptionState;

@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseActivity3Test {

    /**
     * These statics outlive a test in the same JVM, so each is put back. Paid is turned off, the
     * subscription is marked inactive and the selected plan returns to index 2.
     */
    @After
    public void reset() {
        BillingClientImpl.paid = false;
        SubscriptionState.isActive = false;
        InAppPurchaseActivity3.selectedPlanIndex = 2;
    }

    private static InAppPurchaseActivity3 startWithPlans() {
        InAppPurchaseActivity3 activity = Robolectric.buildActivity(InAppPurchaseActivity3.class).setup().get();
        // Advances the main looper three seconds, so posted and delayed work such as filling the
        // plan cards has run before anything is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private static String text(InAppPurchaseActivity3 activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static int backgroundRes(InAppPurchaseActivity3 activity, int id) {
        // Robolectric remembers the resource id a drawable was created from, so backgrounds are
        // compared by id rather than by pixels.
        return shadowOf(activity.findViewById(id).getBackground()).getCreatedFromResId();
    }

    @Test
    public void plansFillCardsInOrderAndCardSelectionChangesPlan() {
        InAppPurchaseActivity3 activity = startWithPlans();
        // Cards: yearly card shows product 2, weekly card product 1, monthly card product 0.
        assertEquals("Then $29.99/Yearly", text(activity, R.id.planTitle2));
        assertEquals(" $1.99/Weekly", text(activity, R.id.planPrice2));
        assertEquals("$4.99/Month", text(activity, R.id.yearlyPlanText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.startMirrorlayout).getVisibility());
        // "Save 50%" on the yearly card's inner layout reads (contrast at least 4.5:1).
        float bg = Color.luminance(((BitmapDrawable) activity.findViewById(R.id.bottom_layout_yealy).getBackground()).getBitmap().getPixel(0, 0));
        float fg = Color.luminance(((TextView) activity.findViewById(R.id.planTitle3)).getCurrentTextColor());
        // Uses the WCAG contrast ratio: (brighter luminance + 0.05) / (darker luminance + 0.05).
        // For example, white text on black gives 1.05 / 0.05 = 21, well over 4.5.
        assertTrue((Math.max(bg, fg) + 0.05f) / (Math.min(bg, fg) + 0.05f) >= 4.5f);

        // Tapping the monthly card selects index 0 and plan type "monthly". It also sets the
        // summary text to "Continue" and gives the monthly bottom layout button_background3.
        activity.findViewById(R.id.monthlyCard).performClick();
        assertEquals(0, InAppPurchaseActivity3.selectedPlanIndex);
        assertEquals("monthly", activity.planType);
        assertEquals("Continue", text(activity, R.id.priceSummaryText));
        assertEquals(R.drawable.button_background3, backgroundRes(activity, R.id.bottom_layout_mothly));

        // Switching to weekly moves button_background3 to the weekly top layout and leaves the
        // monthly top layout on button_background2.
        activity.findViewById(R.id.weeklyCard).performClick();
        assertEquals(1, InAppPurchaseActivity3.selectedPlanIndex);
        assertEquals(R.drawable.button_background3, backgroundRes(activity, R.id.top_layout_weekly));
        assertEquals(R.drawable.button_background2, backgroundRes(activity, R.id.top_layout_mothly));
    }

    @Test
    public void buyEndsUnpaidWithoutStateChange() {
        InAppPurchaseActivity3 activity = startWithPlans();
        activity.findViewById(R.id.startMirrorlayout).performClick();
        // Runs the billing callbacks posted to the main looper before the outcome is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
        assertEquals("false", new ConfigLoader(activity).getNote(1).content);
        assertFalse(SubscriptionState.isActive);
    }

    @Test
    public void paidPurchaseIsAcknowledgedRecordedAndGoesHome() {
        InAppPurchaseActivity3 activity = startWithPlans();
        BillingClientImpl.paid = true;
        activity.findViewById(R.id.startMirrorlayout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", new ConfigLoader(activity).getNote(1).content);
        assertTrue(PreferenceHelper.getBoolean(activity, "false", false));
        assertTrue(SubscriptionState.isActive);
        assertEquals(DD_ScreenMirroringActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void subscriptionFoundOnResumeGoesHome() {
        // Set before the screen is built, so the screen's own subscription check at start finds
        // the purchase and goes home with no tap.
        BillingClientImpl.paid = true;
        InAppPurchaseActivity3 activity = startWithPlans();
        assertTrue(SubscriptionState.isActive);
        assertEquals(DD_ScreenMirroringActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closeGoesHomeTermsOpenUrlBackFinishes() {
        InAppPurchaseActivity3 activity = startWithPlans();
        // getNextStartedActivity removes each intent it returns. Each check therefore sees only
        // what the last tap started.
        activity.findViewById(R.id.txt_subsribe).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://legal.example/terms", terms.getDataString());

        activity.findViewById(R.id.back_img_btn).performClick();
        assertEquals(DD_ScreenMirroringActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());

        // A second instance is needed because the first is already finishing. Back on it finishes
        // without any other check.
        InAppPurchaseActivity3 other = startWithPlans();
        other.onBackPressed();
        assertTrue(other.isFinishing());
    }
}
