package logging;

import android.util.Log;

import com.applovin.exoplayer2.e.b.CrashLog;
import com.applovin.exoplayer2.e.b.NullPointerCrashLog;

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
        CrashLog.record(component, exception);
    }

    public static void logNullPointerException(String component, NullPointerException exception) {
        NullPointerCrashLog.record(component, exception);
    }
}
