/*
 * Static wrappers over one private SharedPreferences file. Each call fetches the file by name.
 * Writes go through apply, so they reach memory at once and disk in the background. save,
 * saveBoolean, saveSetting and update are the same boolean write, while init only sets a value
 * that is not yet there.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one preferences file. Key "false" holds the premium flag (boolean), key "0" the
 * launch counter as decimal text.
 */
public class PreferenceHelper {
    private static final String PREFS_NAME = "app_preferences";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key, boolean defaultValue) {
        return prefs(context).getBoolean(key, defaultValue);
    }

    /**
     * A key that holds a boolean makes getString throw ClassCastException, so the key's type must
     * match the getter.
     */
    public static String getString(Context context, String key, String defaultValue) {
        return prefs(context).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply returns at once without a success result; a read right after it already sees the
        // new value.
        prefs(context).edit().putString(key, value).apply();
    }

    public static void save(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void saveBoolean(Context context, String key, boolean value) {
        save(context, key, value);
    }

    public static void saveSetting(Context context, String key, boolean value) {
        save(context, key, value);
    }

    public static void update(Context context, String key, boolean value) {
        save(context, key, value);
    }

    /** Writes the value only when the key has none yet. */
    public static void init(Context context, String key, boolean value) {
        // contains is true for a stored value of any type, so init never overwrites: an existing
        // false stays false when init passes true.
        if (!prefs(context).contains(key)) {
            save(context, key, value);
        }
    }
}
