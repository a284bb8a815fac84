/*
 * Drives the cast screen Cast_TV_Screen_Mirroring, and the two screens it opens, under
 * Robolectric, checking each tap by the intent recorded on the shadow application or activity.
 * Private helpers start the activity through the full setup, take the next recorded intent, and
 * install a fake active network, so a test reaches a branch just by changing connectivity, the
 * premium preference or the lifecycle. The rating tests run restart cycles, since the dialog
 * appears on restart, and read the rated flag back from the activity field and from note 4.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.RatingBar;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.b_2;
import com.google.android.play.core.review.e_2;
import com.google.android.play.core.tasks.Task;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.screenmirror.screen_mirroring_miracast_wifi;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.cast_to_tv.miracast_totv_roku_activityInfo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import database.ConfigLoader;
import prefs.PreferenceHelper;

@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * Set in setUp from RuntimeEnvironment, since Robolectric gives each test a fresh application,
     * so recorded intents and saved preferences start empty every time.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    /**
     * setup() runs create, start, postCreate, resume and visible before returning, so the click
     * listeners set during creation are live when a test clicks.
     */
    private Cast_TV_Screen_Mirroring start() {
        return Robolectric.buildActivity(Cast_TV_Screen_Mirroring.class).setup().get();
    }

    /**
     * Takes the next intent off the application's queue, so two calls read two different starts;
     * when nothing was started it gets null, and getAction then throws a NullPointerException.
     */
    private String startedAction() {
        return shadowOf(app).getNextStartedActivity().getAction();
    }

    /**
     * Reads the same queue as startedAction but compares by component class, for explicit intents
     * that carry no action.
     */
    private String startedClass() {
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    /**
     * Installs a connected network of the given ConnectivityManager type as the active one;
     * TYPE_WIFI lets the cards proceed, while TYPE_MOBILE shows that being connected alone is not
     * enough.
     */
    private void network(int type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    /**
     * Reads note 4 through a new ConfigLoader; the tests expect the text "true" there exactly when
     * the activity's ratedApp is true, and "false" otherwise.
     */
    private String note4() {
        return new ConfigLoader(app).getNote(4).content;
    }

    @Test
    public void freeCastScreenOpensCastSettingsMiracastGuidePlansAndGoesBack() {
        Cast_TV_Screen_Mirroring activity = start();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.freeLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.premiumLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.promotion_banner1).getVisibility());

        // Wifi has to be active before the first card is clicked, otherwise the click asks for
        // wifi instead of opening the cast settings.
        network(ConnectivityManager.TYPE_WIFI);
        activity.findViewById(R.id.ScreenCastingV1).performClick();
        assertEquals("android.settings.CAST_SETTINGS", startedAction());
        // With -1 as the default, a missing count_how2Use key fails the check instead of passing,
        // so the tap must have written 0 into SHARED_DATABASE_NAME.
        assertEquals(0, app.getSharedPreferences("SHARED_DATABASE_NAME", Context.MODE_PRIVATE).getInt("count_how2Use", -1));

        activity.findViewById(R.id.ScreenCastingV2).performClick();
        assertEquals(screen_mirroring_miracast_wifi.class.getName(), startedClass());
        activity.findViewById(R.id.image_guide).performClick();
        assertEquals(miracast_totv_roku_activityInfo.class.getName(), startedClass());
        activity.findViewById(R.id.promotion_banner1).performClick();
        assertEquals(InAppPurchaseActivity.class.getName(), startedClass());

        // Back starts nothing and only finishes the activity, so isFinishing is the one trace it
        // leaves.
        activity.findViewById(R.id.btn_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void premiumSeesThePremiumLayoutWithoutPromo() {
        // Saving true under the key "false" is what the screens read as premium; it is done before
        // start so the layout chosen during setup sees it.
        PreferenceHelper.save(app, "false", true);
        Cast_TV_Screen_Mirroring activity = start();
        assertEquals(View.GONE, activity.findViewById(R.id.freeLayout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.premiumLayout).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.promotion_banner1).getVisibility());
    }

    @Test
    public void withoutNetworkBothCardsAskForWifiAndMissingCastSettingsShowTheMessage() {
        Cast_TV_Screen_Mirroring activity = start();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network means no connection at all, as opposed to the connected mobile
        // network in the next test.
        shadowOf(cm).setActiveNetworkInfo(null);

        activity.findViewById(R.id.ScreenCastingV1).performClick();
        assertEquals("Required wifi network", ShadowToast.getTextOfLatestToast());
        // Without wifi, the wifi panel is started for a result, so the intent lands in the
        // activity's own queue rather than the application's.
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        activity.findViewById(R.id.ScreenCastingV2).performClick();
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // checkActivities(true) makes starting an intent that no activity resolves throw, which
        // drives openCastSettings into its error path and the Emsg6 toast.
        shadowOf(app).checkActivities(true);
        activity.openCastSettings();
        assertEquals(app.getString(R.string.Emsg6), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void mobileDataAloneAsksForWifi() {
        Cast_TV_Screen_Mirroring activity = start();
        // A connected mobile network must be refused just like no network: both cards toast and
        // open the wifi panel.
        network(ConnectivityManager.TYPE_MOBILE);
        activity.findViewById(R.id.ScreenCastingV1).performClick();
        assertEquals("Required wifi network", ShadowToast.getTextOfLatestToast());
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
        activity.findViewById(R.id.ScreenCastingV2).performClick();
        assertEquals(Settings.Panel.ACTION_WIFI, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void ratePromptOnRestartMarksLowRatingsRatedAndSendsHighOnesToTheReview() {
        ActivityController<Cast_TV_Screen_Mirroring> controller = Robolectric.buildActivity(Cast_TV_Screen_Mirroring.class).setup();
        Cast_TV_Screen_Mirroring activity = controller.get();

        // The prompt is raised on restart, so each round needs a full pause, stop, restart, start
        // and resume cycle.
        controller.pause().stop().restart().start().resume();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.positiveButton).performClick();
        assertTrue("no stars: stays open", dialog.isShowing());
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(5);
        dialog.findViewById(R.id.positiveButton).performClick();
        assertFalse(dialog.isShowing());
        // Idling the main looper runs the queued review callbacks; with the review manager as set
        // up here the flow ends unsuccessfully, so after five stars both ratedApp and note 4 stay
        // false.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("review stand-in ends unsuccessful", activity.ratedApp);
        assertEquals("false", note4());

        controller.pause().stop().restart().start().resume();
        dialog = ShadowDialog.getLatestDialog();
        // The negative button only dismisses the dialog and records nothing, so the next restart
        // prompts again.
        dialog.findViewById(R.id.negativeButton).performClick();
        assertFalse(dialog.isShowing());

        controller.pause().stop().restart().start().resume();
        dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.ratingBar)).setRating(3);
        dialog.findViewById(R.id.positiveButton).performClick();
        assertEquals("thank you", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.ratedApp);
        assertEquals("true", note4());

        controller.pause().stop().restart().start().resume();
        // Once rated, a further restart opens no new dialog, so the latest dialog is still the one
        // from the third round.
        assertEquals("no prompt once rated", dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void successfulReviewMarksTheAppRated() {
        Cast_TV_Screen_Mirroring activity = start();
        // The reviewManager field is replaced with a subclass whose overridden a returns new
        // Task(true, null), so the completion path runs without a real review service.
        activity.reviewManager = new b_2(new e_2(app)) {
            @Override
            public Task a(Activity a, ReviewInfo info) {
                return new Task(true, null);
            }
        };
        // Calling ReviewCompleteListener's a directly with a Task holding a ReviewInfo, then
        // idling the looper, must leave the app marked rated in both ratedApp and note 4.
        new ReviewCompleteListener(activity).a(new Task(true, new ReviewInfo()));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.ratedApp);
        assertEquals("true", note4());
    }

    @Test
    public void miracastScreenOpensWirelessDisplayOrFallsBackToWifiSettings() {
        // Covers the Miracast screen's start button on its own, built with the same full setup.
        screen_mirroring_miracast_wifi activity = Robolectric.buildActivity(screen_mirroring_miracast_wifi.class).setup().get();
        activity.findViewById(R.id.start_miracast).performClick();
        // With Robolectric's default settings every intent counts as started, so the wireless
        // display action is recorded as is.
        assertEquals("android.settings.WIFI_DISPLAY_SETTINGS", startedAction());

        // Once unresolvable intents throw, the wireless display action fails and the click falls
        // back to the wifi settings intent, which resolves only because of the ResolveInfo
        // registered for it below.
        shadowOf(app).checkActivities(true);
        ResolveInfo wifiSettings = new ResolveInfo();
        wifiSettings.activityInfo = new ActivityInfo();
        wifiSettings.activityInfo.packageName = "com.android.settings";
        wifiSettings.activityInfo.name = "WifiSettings";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Settings.ACTION_WIFI_SETTINGS), wifiSettings);
        activity.findViewById(R.id.start_miracast).performClick();
        assertEquals(Settings.ACTION_WIFI_SETTINGS, startedAction());
        // Exactly one intent is recorded for the second click: the failed wireless display start
        // leaves nothing in the queue.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void guideScreenShowsItsStepsAndGoesBack() {
        // The guide screen shows its back button, and pressing it finishes the activity.
        miracast_totv_roku_activityInfo activity = Robolectric.buildActivity(miracast_totv_roku_activityInfo.class).setup().get();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.back_Button).getVisibility());
        activity.findViewById(R.id.back_Button).performClick();
        assertTrue(activity.isFinishing());
    }
}
