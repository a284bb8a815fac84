/*
 * Handles the submit tap of the cast screen's rating dialog. It logs the submit event to the
 * activity's analytics and to AnalyticsLogger, then acts on the star count read from the
 * activity's ratingBar. Every field it reads or writes belongs to the Cast_TV_Screen_Mirroring
 * instance passed in, and any exception is recorded with CrashReporter instead of being thrown.
 */
package rating;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Cast_TV_Screen_Mirroring;

import analytics.AnalyticsLogger;
import crash.CrashReporter;

/**
 * Submit button of the cast screen's rating dialog.
 */
public class RateButtonListener implements View.OnClickListener {

    public final Cast_TV_Screen_Mirroring activity;

    public RateButtonListener(Cast_TV_Screen_Mirroring activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            // The two parameters are fixed texts, the same on every tap.
            Bundle params = new Bundle();
            params.putString("g_num_day", "ffgf");
            params.putString("g_num2", "first_1_days");
            activity.analytics.logEvent("submit_rate_app_cast_tv", params);
            AnalyticsLogger.log("submit_rate_app_cast_tv");

            // No stars: the dialog stays open. Four or more: the in-app review. Fewer: saved as
            // rated and thanked.
            if (activity.ratingBar.getRating() != 0.0f) {
                // E.g. 4.0 or 4.5 stars take the review path and 3.5 the thank-you path; the check
                // above keeps an empty bar out of both.
                if (activity.ratingBar.getRating() >= 4.0f) {
                    activity.rateDialog.dismiss();
                    // The rated note is not written in this branch; only the dialog is closed
                    // before the review request.
                    Cast_TV_Screen_Mirroring.requestReview(activity);
                } else {
                    // Row 4 is the rated flag that the settings database seeds as "false"; the
                    // field is set next, so both say the app is rated.
                    activity.updateNote(4, "Rate_app_isSuccessful", "true");
                    activity.ratedApp = true;
                    Toast.makeText(activity.getApplicationContext(), "thank you", Toast.LENGTH_LONG).show();
                    activity.rateDialog.dismiss();
                }
            }
        } catch (Exception e) {
            CrashReporter.getInstance().record(e);
        }
    }
}
