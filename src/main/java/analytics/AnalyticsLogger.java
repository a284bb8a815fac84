package analytics;

import android.util.Log;

/** Tracking only: writes the event or screen name to the log. */
public class AnalyticsLogger {
    private static final String TAG = "AnalyticsLogger";

    public static void logEvent(String name) {
        Log.i(TAG, name);
    }

    public static void log(String name) {
        Log.i(TAG, name);
    }

    public static void logScreen(String name) {
        Log.i(TAG, "screen " + name);
    }
}
