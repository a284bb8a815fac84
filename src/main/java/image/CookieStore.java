/*
 * Maps a session type to a shared-preferences file name and wipes that file. The wipe runs under a
 * lock on the class, so concurrent clears do not interleave.
 */
package image;

import android.content.Context;
import android.content.SharedPreferences;

public class CookieStore {


    public static final int NONE = 0;



    /**
     * Only Widget uses the caller's prefsName, as a prefix, so "ads" becomes "adswidget". Session
     * and App map to fixed names, and any other type yields null.
     */
    public static String getPrefsName(final String prefsName, final SessionType sessionType) {
        String prefs = null;

        switch (sessionType) {
            case Widget:
                prefs = prefsName + "widget";
                break;
            case Session:
                prefs = "session";
                break;
            case App:
                prefs = "app";
                break;
            default:
                prefs = null;
        }

        return prefs;
    }

    public static void clearPreferences(final Context context, final String prefsName, final SessionType sessionType) {
        synchronized (CookieStore.class) {
            try {
                // Any exception here is only logged under tag "g" and never rethrown; apply()
                // performs the clear asynchronously.
                final SharedPreferences preferences = context.getSharedPreferences(getPrefsName(prefsName, sessionType), Context.MODE_PRIVATE);
                final SharedPreferences.Editor editor = preferences.edit();
                editor.clear();
                editor.apply();
            } catch (Exception e) {
                Logger.error("g", "Error when trying to reset  cookie \n" + e.getMessage());
            }
        }
    }
}
