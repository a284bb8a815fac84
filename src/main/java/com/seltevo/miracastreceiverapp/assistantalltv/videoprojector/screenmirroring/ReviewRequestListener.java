package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector.screenmirroring;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.tasks.Task;

/**
 * Receives the review-info request from requestReview and, when task.d() is true, launches the
 * review flow on the home screen. A completed flow marks the app rated.
 */
public class ReviewRequestListener implements u4.a_2<ReviewInfo> {

    public final DD_ScreenMirroringActivity activity;

    public ReviewRequestListener(DD_ScreenMirroringActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Task task) {
        if (task.d()) {
            activity.reviewInfo = (ReviewInfo) task.c();
            Task flow = activity.reviewManager.a(activity, activity.reviewInfo);
            flow.a(new u4.a_2<Void>() {
                @Override
                public void a(@NonNull Task reviewTask) {
                    // Marks the app rated in memory and in note 4, so onRestart stops prompting.
                    if (reviewTask.d()) {
                        activity.hasRated = true;
                        activity.updateNote(4, "Rate_app_isSuccessful", "true");
                    }
                }
            });
        }
    }
}
