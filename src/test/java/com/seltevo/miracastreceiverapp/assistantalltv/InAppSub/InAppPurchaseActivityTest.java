/*
 * Robolectric tests of the first subscription screen. They cover the plan cards and card
 * selection, a purchase tapped unpaid and then paid, and the terms and close buttons. Unlike the
 * third screen, the close button here finishes without starting another screen.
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
public class InAppPurchaseActivityTest {

    /**
     * The selected plan, billing flag and subscription state are statics, so all three are reset
     * after each test.
     */
    @After
    public void reset() {
        BillingClientImpl.paid = false;
        SubscriptionState.isActive = false;
        InAppPurchaseActivity.selectedPlan = 2;
    }

    private static InAppPurchaseActivity startWithPlans() {
        InAppPurchaseActivity activity = Robolectric.buildActivity(InAppPurchaseActivity.class).setup().get();
        // Advances the main looper three seconds so delayed work, such as filling the plan cards,
        // has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return activity;
    }

    private static String text(InAppPurchaseActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void plansFillCardsAndCardSelectionChangesPlan() {
        InAppPurchaseActivity activity = startWithPlans();
        // The view ids do not match the plans they show. weeklyTitle holds the yearly price,
        // weeklyPrice the weekly one and yearlyPlanText the monthly one.
        assertEquals("Then $29.99/Yearly", text(activity, R.id.weeklyTitle));
        assertEquals(" $1.99/Weekly", text(activity, R.id.weeklyPrice));
        assertEquals("$4.99/Month", text(activity, R.id.yearlyPlanText));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.yearlyCard).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.getPremiumButton).getVisibility());
        // "Save 50%" on the yearly card's inner layout reads (contrast at least 4.5:1).
        float bg = Color.luminance(((BitmapDrawable) activity.findViewById(R.id.linearLayout).getBackground()).getBitmap().getPixel(0, 0));
        float fg = Color.luminance(((TextView) activity.findViewById(R.id.yearlyTitle)).getCurrentTextColor());
        // WCAG contrast ratio of the first background pixel against the text colour. For example,
        // black on white is 1.05 / 0.05 = 21, so it passes the 4.5 bound.
        assertTrue((Math.max(bg, fg) + 0.05f) / (Math.min(bg, fg) + 0.05f) >= 4.5f);

        // Selecting weekly sets index 1 and type "weekly", and gives linearLayoutp2 the empty_bg
        // background.
        activity.findViewById(R.id.weeklyCard).performClick();
        assertEquals(1, InAppPurchaseActivity.selectedPlan);
        assertEquals("weekly", activity.selectedPlanType);
        assertEquals(R.drawable.empty_bg,
                shadowOf(activity.findViewById(R.id.linearLayoutp2).getBackground()).getCreatedFromResId());
    }

    @Test
    public void buyUnpaidChangesNothingPaidRecordsPremiumAndCloses() {
        InAppPurchaseActivity activity = startWithPlans();
        activity.findViewById(R.id.getPremiumButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        assertEquals("false", new ConfigLoader(activity).getNote(1).content);

        BillingClientImpl.paid = true;
        activity.findViewById(R.id.getPremiumButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("true", new ConfigLoader(activity).getNote(1).content);
        // The paid tap records the purchase as note 1 "true", the boolean preference under key
        // "false", and SubscriptionState.isActive, and then finishes.
        assertTrue(PreferenceHelper.getBoolean(activity, "false", false));
        assertTrue(SubscriptionState.isActive);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void closeFinishesAndTermsOpenUrl() {
        InAppPurchaseActivity activity = startWithPlans();
        activity.findViewById(R.id.plans_terms_link).performClick();
        Intent terms = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("https://legal.example/terms", terms.getDataString());

        // The terms intent was already taken off the queue above. A null result here therefore
        // shows that close started nothing.
        activity.findViewById(R.id.back_img).performClick();
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
