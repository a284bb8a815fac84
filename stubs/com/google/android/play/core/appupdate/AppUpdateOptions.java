// Stand-in for Google Play Core (com.google.android.play.core): app update options.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {

    public static AppUpdateOptions c(int appUpdateType) {
        return new AppUpdateOptions();
    }
}
