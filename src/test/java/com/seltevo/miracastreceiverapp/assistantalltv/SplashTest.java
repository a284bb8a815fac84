/*
 * Robolectric tests of the splash screen's routing. A free user goes to the third subscription
 * screen, and a stored premium note goes to the home mirroring screen. A purchase found by the
 * startup refresh is recorded and then also goes home. A nonzero userAge path ends on the
 * subscription screen exactly once. The statics the splash reads are reset after each test, since
 * they outlive it in the same JVM.
 */
package com.seltevo.miracastreceiverapp.assistantalltv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.android.billingclient.api.BillingClientImpl;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity3;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;
import com.yodo1.mas.Yodo1Mas;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import database.ConfigLoader;
import prefs.PreferenceHelper;
import subscription.SubscriptionState;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @After
    public void reset() {
        BillingClientImpl.paid = false;
        SubscriptionState.isActive = false;
        Yodo1Mas.userAge = 0;
        Splash.purchaseScreenShown = false;
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static String startedClass(Application app) {
        // getNextStartedActivity removes the intent it returns. Each call therefore sees only
        // activities started since the last call, and returns null when there are none.
        Intent next = shadowOf(app).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    @Test
    public void freeUserIsSentToSubscriptionScreen() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Seven seconds of main-looper time lets the splash's delayed routing run.
        idle(7);
        assertEquals(InAppPurchaseActivity3.class.getName(), startedClass(splash.getApplication()));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void storedPremiumFlagGoesHome() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigLoader config = new ConfigLoader(app);
        config.initialize();
        // Writes "true" into the Note row with Note_Id 2 before the splash starts. The splash then
        // routes home within three seconds.
        android.content.ContentValues values = new android.content.ContentValues();
        values.put("Note_Content", "true");
        config.getWritableDatabase().update("Note", values, "Note_Id = ?", new String[]{"2"});

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(3);
        assertEquals(DD_ScreenMirroringActivity.class.getName(), startedClass(app));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adPathFallsBackToSubscriptionScreenOnce() {
        // With userAge 20 the splash still ends on the subscription screen after four seconds. Ten
        // more idle seconds start nothing, so that screen is opened only once.
        Yodo1Mas.userAge = 20;
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        idle(4);
        assertEquals(InAppPurchaseActivity3.class.getName(), startedClass(splash.getApplication()));
        assertTrue(splash.isFinishing());
        idle(10);
        assertNull(startedClass(splash.getApplication()));
    }

    @Test
    public void refreshRecordsSubscriptionStateBeforeRouting() {
        Application app = RuntimeEnvironment.getApplication();
        BillingClientImpl.paid = true;
        Robolectric.buildActivity(Splash.class).setup();
        // One second in, the refresh has already written all three records. Routing home follows
        // by the three-second mark.
        idle(1);
        assertEquals("true", new ConfigLoader(app).getNote(1).content);
        assertTrue(PreferenceHelper.getBoolean(app, "false", false));
        assertTrue(SubscriptionState.isActive);
        idle(2);
        assertEquals(DD_ScreenMirroringActivity.class.getName(), startedClass(app));

        // A second splash with paid false must overwrite the earlier records. Reading the
        // preference with default true proves that false was stored, not merely missing.
        BillingClientImpl.paid = false;
        Robolectric.buildActivity(Splash.class).setup();
        idle(1);
        assertEquals("false", new ConfigLoader(app).getNote(1).content);
        assertEquals(false, PreferenceHelper.getBoolean(app, "false", true));
        assertEquals(false, SubscriptionState.isActive);
    }
}
