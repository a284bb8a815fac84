/*
 * Checks the browser-cast screen for a free user and a premium user. For a free user the promo and
 * ad frame are shown, each of six site cards starts piptub_MainActivity with that site's start
 * address in "gofirsturl", both the remove-ads button and the promo start InAppPurchaseActivity,
 * and back finishes the screen. A premium user, saved through PreferenceHelper before the screen
 * is built, sees no promo or ad views. For that user remove-ads shows a toast instead of starting
 * anything, and the site cards still work.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen.piptub_MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class BrowserCastTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns the next activity intent the application recorded, or null if there is none.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freeUserOpensEachSiteInThePipBrowserThePlansAndGoesBack() {
        Browser_cast_tv activity = Robolectric.buildActivity(Browser_cast_tv.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.promoImage).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mobilenoadsFr).getVisibility());

        int[] cards = {R.id.facebookCard, R.id.instagramCard, R.id.tiktokCard, R.id.buzzvideosCard, R.id.twitterCard, R.id.twitchCard};
        // Each address pairs by index with the card in the array above, so the two arrays must
        // stay the same length and in the same order.
        String[] urls = {"https://www.facebook.com/", "https://www.instagram.com/", "https://www.tiktok.com/",
                "https://www.buzzvideos.com/", "https://www.twitter.com/", "https://www.twitch.tv/"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            Intent site = next();
            assertEquals(piptub_MainActivity.class.getName(), site.getComponent().getClassName());
            assertEquals(urls[i], site.getStringExtra("gofirsturl"));
        }

        activity.findViewById(R.id.removeAds).performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.promoImage).performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), next().getComponent().getClassName());
        activity.findViewById(R.id.back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumUserSeesNoPromoAndIsToldAdsAreGone() {
        // Saved before the activity is built; the checks run right after setup and already see the
        // premium layout.
        PreferenceHelper.save(app, "false", true);
        Browser_cast_tv activity = Robolectric.buildActivity(Browser_cast_tv.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.promoImage).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.adcv).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.mobilenoadsFr).getVisibility());

        activity.findViewById(R.id.removeAds).performClick();
        assertEquals(app.getString(R.string.subs_premium), ShadowToast.getTextOfLatestToast());
        // Remove-ads starts no activity for a premium user.
        assertNull(next());
        activity.findViewById(R.id.twitchCard).performClick();
        // Site cards still open the browser for a premium user.
        assertEquals("https://www.twitch.tv/", next().getStringExtra("gofirsturl"));
    }
}
