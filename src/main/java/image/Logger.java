/*
 * Wraps android.util.Log behind one on/off switch. Each method replaces an empty or null message
 * with a placeholder, then writes only when enabled is true.
 */
package image;

import android.text.TextUtils;
import android.util.Log;

public class Logger {


    /**
     * Copied from DebugFlags once, at class initialisation, so later changes to DebugFlags.enabled
     * are not seen; this field can still be set directly.
     */
    public static boolean enabled = DebugFlags.enabled;



    public static void debug(final String tag, String message) {

        if (TextUtils.isEmpty(message)) {
            message = "Empty log message";
        }

        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void warn(final String tag, String message) {

        if (TextUtils.isEmpty(message)) {
            message = "Empty log message";
        }

        if (enabled) {
            Log.w(tag, message);
        }
    }

    public static void error(final String tag, String message) {

        if (TextUtils.isEmpty(message)) {
            message = "Empty log message";
        }

        if (enabled) {
            Log.e(tag, message);
        }
    }
}
