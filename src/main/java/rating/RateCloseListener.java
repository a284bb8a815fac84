/*
 * Handles the close tap on the cast screen's rating dialog. It logs a close event with two fixed
 * parameters to the activity's analytics and to AnalyticsLogger, then dismisses the dialog.
 */
package rating;

import android.os.Bundle;
import android.view.View;

import com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.Cast_TV_Screen_Mirroring;

import analytics.AnalyticsLogger;
import crash.CrashReporter;

/**
 * Close button of the cast screen's rating dialog. It saves no rating state.
 */
public class RateCloseListener implements View.OnClickListener {

    public final Cast_TV_Screen_Mirroring activity;

    public RateCloseListener(Cast_TV_Screen_Mirroring activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any exception is passed to the crash reporter instead of leaving the click handler. If
        // logging throws, the dismiss below is skipped and the dialog stays open.
        try {
            Bundle params = new Bundle();
            params.putString("close_best_offer", "");
            params.putString("g_num2", "first_1_days");
            activity.analytics.logEvent("close_rate_app_cast_tv", params);
            AnalyticsLogger.log("close_rate_app_cast_tv");
            activity.rateDialog.dismiss();
        } catch (Exception e) {
            CrashReporter.getInstance().record(e);
        }
    }
}
