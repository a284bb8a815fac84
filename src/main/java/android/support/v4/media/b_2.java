package android.support.v4.media;

import android.util.Log;

public final class b_2 {
    /** Logs the two texts joined, under the tag. */
    public static void a(String text, String more, String tag) {
        Log.d(tag, text + more);
    }
}
