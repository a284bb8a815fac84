/*
 * Click handler that logs an Exit_app_cast_tv event to Firebase Analytics and AnalyticsLogger,
 * then dismisses the activity's exitDialog and finishes the activity. Any exception is recorded
 * through CrashReporter and not rethrown.
 */
package app.videoui;

import android.os.Bundle;
import android.view.View;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import analytics.AnalyticsLogger;
import crash.CrashReporter;

public class ExitClickListener implements View.OnClickListener {

    public final DD_ScreenMirroringActivity activity;

    public ExitClickListener(DD_ScreenMirroringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        try {
            // The analytics instance is fetched again on each click and stored on the activity.
            activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
            Bundle params = new Bundle();
            params.putString("g_num_day", "ffgf");
            params.putString("g_num2", "first_1_days");
            activity.firebaseAnalytics.logEvent("Exit_app_cast_tv", params);
            AnalyticsLogger.log("Exit_app_cast_tv");
            // The dialog is dismissed before finish(). If exitDialog is null, the
            // NullPointerException skips finish(), so the activity stays open.
            activity.exitDialog.dismiss();
            activity.finish();
        } catch (NullPointerException e) {
            CrashReporter reporter = CrashReporter.getInstance();
            reporter.record(e);
        } catch (Exception e2) {
            CrashReporter reporter2 = CrashReporter.getInstance();
            reporter2.record(e2);
        }

    }
}
