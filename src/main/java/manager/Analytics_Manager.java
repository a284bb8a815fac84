package manager;

import android.content.Context;

/**
 * Shared analytics state; holds the lock taken around promoted-app click reports.
 */
public class Analytics_Manager {

    private static Analytics_Manager instance;

    public final Object lock = new Object();

    public static synchronized Analytics_Manager getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics_Manager();
        }
        return instance;
    }
}
