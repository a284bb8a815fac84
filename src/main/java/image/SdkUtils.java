/*
 * Gathers static SDK helpers. It handles pixel conversion, URL cleanup, a wrapping request-id
 * counter and a 30-day session id kept in shared preferences. Also here are user-agent parsing,
 * which sets chromeSupported, and a one-shot layout callback. The userAgent and chromeSupported
 * fields are filled only by loadUserAgent, so read them after it has run.
 */
package image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;

import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Pattern;

public class SdkUtils {

    /**
     * Holds the next id to hand out; it starts at 1 and is kept within 1..0xFFFFFF by
     * nextRequestId.
     */
    public static final AtomicInteger counter = new AtomicInteger(1);
    public static boolean chromeSupported = false;

    public static int dpToPixels(Context context, float dp) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // applyDimension multiplies dp by the display density, and the cast truncates, so 10.5 px
        // becomes 10.
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, metrics);
        return px;
    }

    public static String sanitizeUrl(String url) {

        // Null and any string with no "http" in it come back untouched.
        if (url == null || (!url.contains("http") && !url.contains("https"))) {
            return url;
        }

        // Trims, then encodes spaces as %20 and turns '+' into '_', so " http:x y+z " becomes
        // "http:x%20y_z".
        url = url.trim();
        if (url.contains(" ")) {
            url = url.replace(" ", "%20");
        }

        if (url.contains("+")) {
            url = url.replace("+", "_");
        }
        return url;
    }
    /**
     * A compare-and-set loop returns the current value and advances the counter. It wraps from
     * 0xFFFFFF back to 1, so ids are never 0. If another thread changes the counter between get
     * and set, the loop retries.
     */
    public static int nextRequestId() {
        int prev, next;
        do {
            prev = counter.get();
            next = prev + 1;
            if (next > 0xFFFFFF)
                next = 1;
        } while (!counter.compareAndSet(prev, next));
        return prev;
    }

    /**
     * Stays empty until loadUserAgent runs.
     */
    public static String userAgent = "";

    @SuppressLint("NewApi")
    public static Point getRealSize(final Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();

        Point outPoint = new Point();
        display.getRealSize(outPoint);

        return outPoint;
    }

    @SuppressLint("NewApi")
    public static Point getDisplayPoint(final Context context, final boolean width) {
        new Point();
        throw null;
    }


    public static String getOrCreateSessionId(final Context context) {
        // A session lasts 30 days from its stored start time. A start of 0 (nothing stored) or a
        // clock earlier than the start forces a new session.
        final long SESSION_LENGTH = TimeUnit.DAYS.toMillis(30);

        final SharedPreferences prefs = context.getSharedPreferences("SDK_SHARED_PREFERENCES_FILE_NAME", Context.MODE_PRIVATE);
        final long sessionStart = prefs.getLong("SESSION_START_KEY", 0);
        final long now = System.currentTimeMillis();
        // With a start of 0, any current clock exceeds 30 days, so the first call on a device
        // creates an id.
        if (now - sessionStart > SESSION_LENGTH || now < sessionStart) {
            final String setupId = UUID.randomUUID().toString();

            // Create shared prefs for the new session
            final SharedPreferences.Editor prefsEditor = prefs.edit();
            // The start time and the id go to the same preferences file, through two separate
            // asynchronous applies.
            prefsEditor.putLong("SESSION_START_KEY", now);
            prefsEditor.apply();

            // Save the new session id
            PrefsHelper.putString(context, "SESSION_ID_KEY", setupId);

            return setupId;
        } else {
            // Returns null if the start time is stored but the id is missing or cannot be read.
            return PrefsHelper.getString(context, "SESSION_ID_KEY");
        }
    }


    /**
     * Loads the default user agent and marks Chrome 32 or later as supported.
     */
    public static void loadUserAgent(final Context context) {
        try {
            userAgent = WebSettings.getDefaultUserAgent(context);
        } catch (Exception e) {
            // If the static lookup throws, a throwaway WebView supplies the agent string instead.
            WebView webView = new WebView(context);
            WebSettings webSettings = webView.getSettings();
            userAgent = webSettings.getUserAgentString();
        }

        // Reset first, so an absent or unparsable version leaves the flag false.
        chromeSupported = false;
        try {
            if (userAgent != null && userAgent.contains("Chrome")) {
                // Takes the text from "Chrome" onward and keeps its first space-separated token.
                String[] values = userAgent.substring(userAgent.indexOf("Chrome"), userAgent.length()).split(" ");
                if (values != null && values.length > 0) {
                    String version = values[0];
                    String[] values2 = version.split("/");
                    if (values2 != null && values2.length > 1) {
                        String v = values2[1];
                        // Pattern.quote is needed because split takes a regex and a bare "." would
                        // match every character. For "Chrome/120.0.1 Mobile" this gives 120, which
                        // is at least 32.
                        String[] arr = v.split(Pattern.quote("."));
                        if (arr != null && arr.length > 0) {
                            int chromeVersion = Integer.parseInt(arr[0]);
                            if (chromeVersion >= 32)
                                chromeSupported = true;
                        }
                    }
                }
            }
        } catch (NumberFormatException e) {
            chromeSupported = false;
        }
    }

    @SuppressLint("NewApi")
    public static void onLayoutReady(final View container, final LayoutCallback callback) {
        // The listener removes itself on the first global layout, so the callback runs once, after
        // the container has been laid out.
        container.getViewTreeObserver().addOnGlobalLayoutListener(
                new OnceLayoutListener(container, callback)
        );
    }

    public interface LayoutCallback {
        void onLayout();
    }

    public static class OnceLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

        public final View view;
        public final LayoutCallback callback;

        public OnceLayoutListener(final View view, final LayoutCallback callback) {
            this.view = view;
            this.callback = callback;
        }

        @Override
        public void onGlobalLayout() {
            // Removed before calling back, so a layout pass triggered by the callback does not run
            // it again.
            view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            if (callback != null) {
                callback.onLayout();
            }
        }
    }

    /**
     * Delegates to Handler's empty default, so plain messages are dropped while posted Runnables
     * still run on the given looper.
     */
    public static class MessageHandler extends Handler {
        public MessageHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    }
}
