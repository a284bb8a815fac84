/*
 * Click handler that logs a submit_rate_app_cast_tv event and then acts on the value of the
 * activity's ratingBar. A high rating leads to a review request, and a lower nonzero one is
 * recorded through updateNote with a thank-you toast. A zero rating leaves the dialog open.
 * Exceptions go to CrashReporter.
 */
package app.videoui;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring.DD_ScreenMirroringActivity;

import analytics.AnalyticsLogger;
import crash.CrashReporter;

public class RateSubmitClickListener implements View.OnClickListener {

    public final DD_ScreenMirroringActivity activity;

    public RateSubmitClickListener(DD_ScreenMirroringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {

        try {
            activity.firebaseAnalytics = FirebaseAnalytics.getInstance(activity.getApplicationContext());
            Bundle params = new Bundle();
            params.putString("g_num_day", "ffgf");
            params.putString("g_num2", "first_1_days");
            activity.firebaseAnalytics.logEvent("submit_rate_app_cast_tv", params);
            AnalyticsLogger.log("submit_rate_app_cast_tv");

            String str = String.valueOf(activity.ratingBar.getRating());
            // A rating of zero skips every branch below, so exitDialog stays shown after the
            // analytics event.
            if (activity.ratingBar.getRating() != 0.0f) {
                // Ratings of 4.0 and up, such as 4.5, close the dialog and call requestReview.
                // Anything above zero but below 4.0, such as 3.5, takes the else branch.
                if (activity.ratingBar.getRating() >= 4.0f) {
                    activity.exitDialog.dismiss();
                    DD_ScreenMirroringActivity.requestReview(activity);
                } else {
                    // On the lower-rating path, Rate_app_isSuccessful is stored as true and
                    // hasRated is set before the toast and dismiss.
                    activity.updateNote(4, "Rate_app_isSuccessful", "true");
                    activity.hasRated = true;
                    Toast.makeText(activity.getApplicationContext(), "thank you", Toast.LENGTH_LONG).show();
                    activity.exitDialog.dismiss();
                }
            }
        } catch (NullPointerException e) {
            CrashReporter reporter = CrashReporter.getInstance();
            reporter.record(e);
        } catch (Exception e2) {
            CrashReporter reporter2 = CrashReporter.getInstance();
            reporter2.record(e2);
        }
    }
}
