/*
 * Joins prefix and message into one string and passes it to x8_2.a.
 */
package app.listeners;

import com.my.target.x8_2;

public final class DebugLog {

    public static void logMessage(String prefix, String message) {
        x8_2.a(prefix + message);
    }
}
