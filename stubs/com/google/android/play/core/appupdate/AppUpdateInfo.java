// Stand-in for Google Play Core (com.google.android.play.core): app update info.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {

    /** Update availability: 1 = not available, 2 = available. */
    public final int a;

    AppUpdateInfo(int updateAvailability) {
        this.a = updateAvailability;
    }

    /** The update intent for the given options; null when no update is available. */
    public Object a(AppUpdateOptions options) {
        return null;
    }
}
