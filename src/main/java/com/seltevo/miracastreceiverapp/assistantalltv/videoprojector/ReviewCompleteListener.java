/*
 * Chains two review Tasks for Cast_TV_Screen_Mirroring. When the Task given to a() reports d()
 * true, its c() result is saved as activity.reviewInfo and passed with the activity to
 * reviewManager.a(). When that second Task's d() is true, ratedApp becomes true and note 4 is
 * written as "true" through updateNote. Later loadSettings calls and onRestart checks then skip
 * the rate dialog.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.videoprojector;

import androidx.annotation.NonNull;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.play.core.tasks.Task;

public class ReviewCompleteListener implements u4.a_2<ReviewInfo> {

    public final Cast_TV_Screen_Mirroring activity;


    public ReviewCompleteListener(Cast_TV_Screen_Mirroring activity) {
        this.activity = activity;
    }

    @Override
    public void a(@NonNull Task task) {
        if (task.d()) {
            // We can get the ReviewInfo object
            activity.reviewInfo = (ReviewInfo) task.c();
            Task flow = activity.reviewManager.a(activity, activity.reviewInfo);
            flow.a(new u4.a_2<Void>() {
                @Override
                public void a(@NonNull Task reviewTask) {
                    if (reviewTask.d()) {
                        activity.ratedApp = true;
                        activity.updateNote(4, "Rate_app_isSuccessful", "true");
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
