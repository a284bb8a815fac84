package manager;

import android.content.Context;

import org.json.JSONArray;

/**
 * Shared analytics state; keeps the promoted-app click reports, added under its lock.
 */
public class Analytics_Manager {

    private static Analytics_Manager instance;

    public final Object lock = new Object();

    public final JSONArray clickEvents = new JSONArray();

    public static synchronized Analytics_Manager getInstance(Context context) {
        if (instance == null) {
            instance = new Analytics_Manager();
        }
        return instance;
    }
}
