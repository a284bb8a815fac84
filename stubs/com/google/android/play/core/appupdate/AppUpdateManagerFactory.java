// Stand-in for Google Play Core (com.google.android.play.core): app update manager factory.
package com.google.android.play.core.appupdate;

import android.content.Context;

public class AppUpdateManagerFactory {

    public static AppUpdateManager a(Context context) {
        return new AppUpdateManager();
    }
}
