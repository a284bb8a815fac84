/*
 * Reads and writes string values in one private shared-preferences file. A null context makes
 * reads return null and writes do nothing.
 */
package image;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    private static final String SDK_SHARED_PREFERENCES_FILE_NAME = "SDK_SHARED_PREFERENCES_FILE_NAME";

    public static String getString(final Context context, final String key) {
        String value = null;
        if (context != null) {
            try {
                // A missing key and a swallowed exception both yield null, so callers cannot tell
                // them apart.
                value = context.getSharedPreferences(SDK_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
            } catch (final Exception err) {}
        }
        return value;
    }

    public static void putString(final Context context, final String key, final String value) {
        if (context != null) {
            // The file is opened outside the try, so only editor failures are swallowed. apply()
            // persists the value asynchronously.
            final SharedPreferences prefs = context.getSharedPreferences(SDK_SHARED_PREFERENCES_FILE_NAME, Context.MODE_PRIVATE);
            try {
                final SharedPreferences.Editor prefsEditor = prefs.edit();
                prefsEditor.putString(key, value);
                prefsEditor.apply();
            } catch (final Exception err) {}
        }
    }
}
