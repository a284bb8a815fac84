// Stand-in for Google Play Core (com.google.android.play.core): no Play Store here, so no update is ever available.
package com.google.android.play.core.appupdate;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.tasks.Task;

import playupdates.InstallStateListener;

public class AppUpdateManager {

    /** Update info: availability 1 = UPDATE_NOT_AVAILABLE. */
    public Task d() {
        return new Task(true, new AppUpdateInfo(1));
    }

    /** Starts an update flow; never reached, as no update is available. */
    public boolean e(AppUpdateInfo info, int updateType, Activity activity, int requestCode) throws IntentSender.SendIntentException {
        return false;
    }

    public void a(InstallStateListener listener) {
    }

    public void b(InstallStateListener listener) {
    }

    public Task completeUpdate() {
        return new Task(false, null);
    }
}
