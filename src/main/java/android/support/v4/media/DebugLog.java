package android.support.v4.media;

import android.util.Log;

public final class DebugLog {
    /** Logs the two texts joined, under the tag. */
    public static void logJoined(String text, String more, String tag) {
        Log.d(tag, text + more);
    }
}
