/*
 * Robolectric tests for the home screen's buttons, permission flow, subscription refresh, dialogs
 * and update prompt. create stops the lifecycle at onCreate and drains the main looper so posted
 * work, such as the billing result, has run. click presses a view, drains again and pops the next
 * started intent, and assertStarts checks that intent's target class. BillingClientImpl.paid,
 * SubscriptionState.isActive and the AsyncTask executor outlive a test, so reset restores them
 * after each one. Subscription state is checked through ConfigLoader note 1 and the preference
 * under the key "false".
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.android.billingclient.api.BillingClientImpl;
import com.google.android.play.core.install.InstallState;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.InAppSub.InAppPurchaseActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.R;
import com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.HomeActivity;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Browser_cast_tv;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Cast_TV_Screen_Mirroring;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.cast_to_tv.profil_cast_screenmirror;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.gallery.FolderFragment;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.welvafen.piptub_MainActivity;

import java.util.concurrent.Executor;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import database.ConfigLoader;
import prefs.PreferenceHelper;
import subscription.SubscriptionState;

/** The home screen finishes itself in onCreate under this app id: its views are driven after onCreate. */
@RunWith(RobolectricTestRunner.class)
public class DD_ScreenMirroringActivityTest {
    /**
     * Sent back as the permission result with both entries granted, whichever media permission was
     * actually requested.
     */
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
    private static final int[] GRANTED = {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED};

    /**
     * Puts the static billing and subscription flags back to free and restores the default
     * AsyncTask executor for the next test.
     */
    @After
    public void reset() {
        BillingClientImpl.paid = false;
        SubscriptionState.isActive = false;
        ShadowPausedAsyncTask.reset();
    }

    /**
     * Builds only to onCreate, not start or resume; the idle runs callbacks that onCreate posted
     * to the main looper.
     */
    private static DD_ScreenMirroringActivity create() {
        DD_ScreenMirroringActivity activity = Robolectric.buildActivity(DD_ScreenMirroringActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each click sees only what it
     * started; it returns null when nothing was started.
     */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertStarts(Class<?> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void freeUserButtonsOpenTheirScreens() {
        DD_ScreenMirroringActivity activity = create();
        // The activity is already finishing here, yet its views still respond to clicks.
        assertTrue("package check stays in force", activity.isFinishing());

        assertStarts(InAppPurchaseActivity.class, click(activity, R.id.iconGoPro));
        // For a free user this button leads to the purchase screen; the subscription test shows it
        // opening the cast screen once premium.
        assertStarts(InAppPurchaseActivity.class, click(activity, R.id.screenMirror));
        assertStarts(Cast_TV_Screen_Mirroring.class, click(activity, R.id.ScreenCastIcon));
        assertStarts(profil_cast_screenmirror.class, click(activity, R.id.settings));
        // Both pip and google_searsh open the browser screen and differ only in the "gofirsturl"
        // extra.
        Intent pip = click(activity, R.id.pip);
        assertStarts(piptub_MainActivity.class, pip);
        assertEquals("https://www.youtube.com/", pip.getStringExtra("gofirsturl"));
        assertEquals("https://www.google.com/", click(activity, R.id.google_searsh).getStringExtra("gofirsturl"));
        assertStarts(Browser_cast_tv.class, click(activity, R.id.web_browser));
        // This button opens a store listing through a market: URI.
        assertEquals("market://details?id=ai.chatbot.bot.app.chatgpt", click(activity, R.id.chat_gpt).getDataString());
    }

    @Test
    public void mediaButtonsAskStoragePermissionThenOpen() {
        DD_ScreenMirroringActivity activity = create();
        // The click only requests READ_MEDIA_VIDEO with code 101; nothing starts until the result
        // arrives.
        activity.findViewById(R.id.video).performClick();
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_VIDEO}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The same request code and arrays are used for music below, yet the targets differ, so
        // the activity remembers which button asked.
        activity.onRequestPermissionsResult(101, STORAGE, GRANTED);
        assertStarts(FolderFragment.class, shadowOf(activity).getNextStartedActivity());

        // The music path goes through an AsyncTask; a direct executor runs its background work
        // inline, and the idle after the result delivers its completion before HomeActivity is
        // checked.
        Executor direct = Runnable::run;
        ShadowPausedAsyncTask.overrideExecutor(direct);
        activity.findViewById(R.id.music).performClick();
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        assertArrayEquals(new String[]{Manifest.permission.READ_MEDIA_AUDIO}, shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        activity.onRequestPermissionsResult(101, STORAGE, GRANTED);
        shadowOf(Looper.getMainLooper()).idle();
        assertStarts(HomeActivity.class, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void subscriptionRefreshTurnsPremiumOnAndOff() {
        Application app = RuntimeEnvironment.getApplication();
        // Set before create so the billing refresh in onCreate reports an active purchase.
        BillingClientImpl.paid = true;
        DD_ScreenMirroringActivity activity = create();
        assertEquals("true", new ConfigLoader(app).getNote(1).content);
        // The default passed is false, so true proves the refresh wrote the value.
        assertTrue(PreferenceHelper.getBoolean(app, "false", false));
        assertTrue(SubscriptionState.isActive);
        assertEquals(View.GONE, activity.goProIcon.getVisibility());
        // Premium users reach the cast screen directly instead of the purchase screen.
        assertStarts(Cast_TV_Screen_Mirroring.class, click(activity, R.id.screenMirror));

        BillingClientImpl.paid = false;
        // A second launch after billing turns unpaid must write everything back to off; the
        // default of true on the next check proves the write.
        create();
        assertEquals("false", new ConfigLoader(app).getNote(1).content);
        assertFalse(PreferenceHelper.getBoolean(app, "false", true));
        assertFalse(SubscriptionState.isActive);
    }

    @Test
    public void premiumUserHasNoAdsCountsSessionAndLeavesWithoutDialog() {
        Application app = RuntimeEnvironment.getApplication();
        BillingClientImpl.paid = true;
        // The first launch makes the user premium; the counter under key "0" is then set to "4",
        // and the next launch raises it to "5".
        create();
        PreferenceHelper.putString(app, "0", "4");
        DD_ScreenMirroringActivity activity = create();
        assertEquals("5", PreferenceHelper.getString(app, "0", "0"));
        // For a premium user the banner layout is hidden while the fallback container stays
        // visible.
        assertEquals(View.GONE, activity.findViewById(R.id.ad_banner_layout).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ad_container_main_fallback).getVisibility());
        activity.onBackPressed();
        // Premium back press leaves without building a dialog, so the field stays null.
        assertNull(activity.exitDialog);
    }

    @Test
    public void firstLaunchKeepsTheNewFavouritesAndPlaylists() {
        // Cleared first, so non-null values afterwards prove this launch created them.
        DD_ScreenMirroringActivity.favourites = null;
        DD_ScreenMirroringActivity.groupList = null;
        create();
        assertNotNull(DD_ScreenMirroringActivity.favourites);
        assertNotNull(DD_ScreenMirroringActivity.groupList);
    }

    @Test
    public void exitDialogCloseAndExit() {
        DD_ScreenMirroringActivity activity = create();
        activity.onBackPressed();
        assertTrue(activity.exitDialog.isShowing());
        // Close only dismisses; the next back press shows the dialog again.
        activity.exitDialog.findViewById(R.id.dialog_close).performClick();
        assertFalse(activity.exitDialog.isShowing());

        activity.onBackPressed();
        activity.exitDialog.findViewById(R.id.exit_button).performClick();
        assertFalse(activity.exitDialog.isShowing());
        // The exit button logs this analytics event before finishing the activity.
        assertTrue(FirebaseAnalytics.events.contains("Exit_app_cast_tv"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateDialogOnRestartRecordsLowRatingAndAsksReviewForHighRating() {
        // setup runs the full lifecycle to resume, unlike create, so the stop and restart below
        // reach onRestart, which shows the rate dialog in exitDialog.
        ActivityController<DD_ScreenMirroringActivity> controller =
                Robolectric.buildActivity(DD_ScreenMirroringActivity.class).setup();
        DD_ScreenMirroringActivity activity = controller.get();
        controller.pause().stop().restart();
        assertTrue(activity.exitDialog.isShowing());
        ((RatingBar) activity.exitDialog.findViewById(R.id.star_Rating)).setRating(5);
        activity.exitDialog.findViewById(R.id.exit_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.exitDialog.isShowing());
        assertNotNull(activity.reviewManager);
        assertFalse(activity.hasRated);

        // Restarting again shows the dialog; a 2-star rating instead sets hasRated, writes "true"
        // to note 4 and shows a thank-you toast.
        controller.start().resume().pause().stop().restart();
        ((RatingBar) activity.exitDialog.findViewById(R.id.star_Rating)).setRating(2);
        activity.exitDialog.findViewById(R.id.exit_button).performClick();
        assertTrue(activity.hasRated);
        assertEquals("true", new ConfigLoader(activity).getNote(4).content);
        assertEquals("thank you", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.exitDialog.isShowing());
    }

    @Test
    public void downloadedUpdateShowsInstallSnackbar() {
        DD_ScreenMirroringActivity activity = create();
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        assertFalse(hasText(root, "New app is ready!"));
        // Status 11 is the Play Core InstallStatus for a downloaded update; the idle lets the
        // posted snackbar attach to the window.
        activity.listener.onStateUpdate(new InstallState(11));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(hasText(root, "New app is ready!"));
    }

    /**
     * Depth-first search of the view tree; contentEquals compares any CharSequence text, including
     * styled text.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
