package logging;

import android.util.Log;

import crash.CrashReporter;

/** Error log of the app and its SDK parts. */
public class ErrorLogger {
    /** Appends the exception's message to the text and logs it under the tag. */
    public static void log(Throwable throwable, StringBuilder message, String tag) {
        message.append(throwable.getMessage());
        Log.e(tag, message.toString());
    }

    public static void logError(Throwable throwable, StringBuilder message, String tag) {
        log(throwable, message, tag);
    }

    /** Logs the component name and records the exception with the crash reporter. */
    public static void logException(String component, Exception exception) {
        CrashReporter.getInstance().log(component);
        CrashReporter.getInstance().recordException(exception);
    }

    public static void logNullPointerException(String component, NullPointerException exception) {
        CrashReporter.getInstance().log(component);
        CrashReporter.getInstance().recordException(exception);
    }
}
