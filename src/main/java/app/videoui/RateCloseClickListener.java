/*
 * Click handler that logs a close_rate_app_cast_tv event to Firebase Analytics and
 * AnalyticsLogger, then dismisses the activity's exitDialog while leaving the activity running.
 * Exceptions are recorded through CrashReporter and swallowed.
 */
package app.videoui;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import analytics.AnalyticsLogger;
import crash.CrashReporter;

public class RateCloseClickListener implements View.OnClickListener {

    public final DD_ScreenMirroringActivity activity;

    public RateCloseClickListener(DD_ScreenMirroringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        try {
            activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
            Bundle params = new Bundle();
            // This bundle uses the key close_best_offer where the exit and submit handlers use
            // g_num_day.
            params.putString("close_best_offer", "");
            params.putString("g_num2", "first_1_days");
            activity.firebaseAnalytics.logEvent("close_rate_app_cast_tv", params);
            AnalyticsLogger.log("close_rate_app_cast_tv");
            // Logging runs first, so a failure there leaves the dialog open.
            activity.exitDialog.dismiss();

        } catch (NullPointerException e) {
            CrashReporter reporter = CrashReporter.getInstance();
            reporter.record(e);
        } catch (Exception e2) {
            CrashReporter reporter2 = CrashReporter.getInstance();
            reporter2.record(e2);
        }
    }
}
