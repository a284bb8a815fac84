// Stand-in for Google Play Core (com.google.android.play.core): review manager; no Play Store here, so a review flow ends unsuccessful.
package com.google.android.play.core.review;

import android.app.Activity;

import com.google.android.play.core.tasks.Task;

public class b_2 {

    public b_2(e_2 service) {
    }

    /** Requests the review flow. */
    public Task b() {
        return new Task(false, null);
    }

    /** Launches the review flow. */
    public Task a(Activity activity, ReviewInfo reviewInfo) {
        return new Task(false, null);
    }
}
