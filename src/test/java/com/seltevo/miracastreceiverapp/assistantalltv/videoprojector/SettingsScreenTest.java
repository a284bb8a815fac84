/*
 * Checks the settings screen profil_cast_screenmirror for free and premium users by clicking its
 * rows and reading the intents the shadow application records. The free test walks the store page,
 * developer page, plans, share chooser and both policy links in turn, each next() call taking one
 * intent off the queue; the premium test shows that the premium card toasts a thank-you and starts
 * no activity.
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
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.cast_to_tv.profil_cast_screenmirror;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class SettingsScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Returns null when nothing was started, which the premium test relies on to prove that no
     * purchase screen opens.
     */
    private Intent next() {
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void freeUserOpensStorePlansShareAndLinksAndGoesBack() {
        profil_cast_screenmirror activity = Robolectric.buildActivity(profil_cast_screenmirror.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.banner_lin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardViewPlay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardViewPlayPreminum).getVisibility());

        activity.findViewById(R.id.update_version).performClick();
        assertEquals("market://details?id=" + app.getPackageName(), next().getDataString());
        activity.findViewById(R.id.marketplace_item).performClick();
        // Only the prefix is checked, so the developer id that follows can change without breaking
        // the test.
        assertTrue(next().getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
        activity.findViewById(R.id.payLiner).performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), next().getComponent().getClassName());

        activity.findViewById(R.id.share_item).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real ACTION_SEND intent in EXTRA_INTENT, and its text must carry
        // this package's details link.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=" + app.getPackageName()));

        activity.findViewById(R.id.privecy_item).performClick();
        assertEquals("https://privacy.example/home", next().getDataString());
        activity.findViewById(R.id.terms_condetion_profil).performClick();
        assertEquals("https://terms.example/home", next().getDataString());
        activity.findViewById(R.id.back_Button).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumUserSeesThePremiumCardAndIsThanked() {
        // Saving true under the key "false" switches the screen to premium, swapping which card
        // and banner are shown.
        PreferenceHelper.save(app, "false", true);
        profil_cast_screenmirror activity = Robolectric.buildActivity(profil_cast_screenmirror.class).setup().get();
        assertEquals(View.GONE, activity.findViewById(R.id.banner_lin).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.cardViewPlayPreminum).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.cardViewPlay).getVisibility());

        activity.findViewById(R.id.payLiner14).performClick();
        assertEquals(app.getString(R.string.thank_you_for_purchasing_screenmirroring_pro_version_all_features_unlocked),
                ShadowToast.getTextOfLatestToast());
        // Null here shows the premium card leads to no purchase flow, only the toast.
        assertNull(next());
    }
}
