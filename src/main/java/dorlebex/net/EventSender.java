/*
 * Sends batched analytics events to a fixed endpoint and gathers device, app and network
 * parameters for requests. A single shared instance comes from getInstance, and building it
 * replaces the process-wide default CookieHandler. sendWithParams starts a ParamsCollectorThread
 * that fills the caller's ContentValues off the calling thread. It then hands them to the callback
 * on the main thread if the caller was on it, or on the collector thread otherwise. The device
 * hash is computed once and cached on the sender for later collections.
 */
package dorlebex.net;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.Locale;

import events.BulkEventPayload;
import image.DebugFlags;
import image.DisplayUtils;
import image.SdkUtils;
import logging.ErrorLogger;

public class EventSender extends ApiClient {
    /**
     * Set by the first getInstance call; contexts passed to any later call are ignored.
     */
    public static EventSender instance;
    public SharedPreferences preferences;
    public boolean initialized;
    public boolean stopped;
    public String packageId;
    public final Context appContext;
    /**
     * Filled on the first parameter collection and reused by every later one.
     */
    public String deviceHash = null;

    /**
     * Receives the collected request parameters.
     */
    public interface ParamsCallback {
        void onParamsReady(ContentValues params);
    }

    public EventSender(Context context) {
        // Accepting all cookies and installing the manager as the default means cookies persist
        // across every connection in the process that uses the default CookieHandler, not only
        // this class's requests.
        CookieManager cookieManager = new CookieManager();
        cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ALL);
        CookieHandler.setDefault(cookieManager);
        // Only the application context is kept, so the long-lived singleton does not hold on to an
        // activity.
        appContext = context.getApplicationContext();
        packageId = context.getPackageName();
    }

    public static EventSender getInstance(Context context) {
        if (instance == null) {
            instance = new EventSender(context);
        }
        return instance;
    }

    /**
     * Returns the parsed status from the server's reply, or null if the reply is null or anything
     * throws while posting or parsing, so callers must handle null.
     */
    public ApiResponse<Boolean> sendEventsToServer(String params) {

        ContentValues contentValues = new ContentValues();
        contentValues.put("methodName", "SendDorlebexEventsToServer");
        try {
            // The JSON payload goes in as it is; the form body URL-encodes it as UTF-8.
            contentValues.put("DorlebexEventsLogAsJson", params);

            contentValues.put("resFormat", "JSON");

            String response = HttpRequester.sendPost(
                    "https://analytics.acme.example/parents/AcmeRestMobile.php", contentValues);
            if(response!=null) {
                return BulkEventPayload.parseStatus(response);
            }

        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder(" \n IO Exception On Event send request! \n"), "[ACME SDK]");
        }
        return null;
    }

    public void sendWithParams(
            Context context
            , ContentValues contentValues
            , final ParamsCallback callback) {
        boolean isMainThread;
        // Looper.isCurrentThread exists only from API 23, so older devices compare thread objects
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            isMainThread = Looper.getMainLooper().isCurrentThread();
        } else {
            isMainThread = Thread.currentThread() == Looper.getMainLooper()
                    .getThread();
        }
        // The caller's ContentValues is filled in place on the new thread, so the caller should
        // not touch it until the callback fires.
        new ParamsCollectorThread(
                this,
                contentValues,
                context,
                isMainThread,
                callback).start();
    }

    public static class ParamsCollectorThread
            extends Thread {

        private final EventSender sender;
        private final ContentValues params;
        private final Context context;
        private final boolean mainThread;
        private final ParamsCallback callback;

        ParamsCollectorThread(EventSender sender
                , ContentValues contentValues
                , Context context
                , boolean mainThread, ParamsCallback callback) {
            this.sender = sender;

            this.params = contentValues;
            this.context = context;
            this.mainThread = mainThread;
            this.callback = callback;
        }

        @Override
        public void run() {
            // These puts overwrite any keys of the same name already in the map.
            this.params.put("publisher_id", HttpRequester.accessKey);
            this.params.put("package_id", this.sender.packageId);
            this.params.put("device_lang", Locale.getDefault().getLanguage());
            // Screen class "2" for any screen that is not small, "1" otherwise.
            this.params.put("device_type",
                    DisplayUtils.isNotSmallScreen(context) ? "2" : "1");
            // Check-then-set on the shared sender: the first collector to reach this point
            // computes the hash.
            if (sender.deviceHash == null) {
                sender.deviceHash = SdkUtils.getOrCreateSessionId(sender.appContext);
            }
            this.params.put("device_hash", sender.deviceHash);
            this.params.put("omidpn", "acmenet");
            this.params.put("omidpv", "8.9.7");
            this.params.put("version", "4");
            this.params.put("sdk_version", "4");
            this.params.put("actual_sdk_version", "8.9.7");
            this.params.put("os_type", "android");
            this.params.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            this.params.put("extension_type", Integer.valueOf(DebugFlags.level));
            this.params.put("access_token", HttpRequester.secretKey);
            String userAgent = SdkUtils.userAgent;

            String webviewVersion = null;

            // Example: an agent containing "Chrome/99.0 Mobile" is cut at Chrome, split on spaces
            // to "Chrome/99.0", then split on the slash to "99.0", giving "c_99.0".
            if (userAgent != null && userAgent.contains("Chrome")) {
                int startIndex = userAgent.indexOf("Chrome");
                String ch = userAgent.substring(startIndex, userAgent.length());
                String[] chArray = ch.split(" ");
                if (chArray != null && chArray.length > 0) {
                    String firstComponent = chArray[0];
                    String[] firstArray = firstComponent.split("/");
                    if (firstArray != null && firstArray.length > 1) {
                        webviewVersion = "c_" + firstArray[1];
                    }
                }
            }
            // A missing agent, no Chrome token, or a token without a slash all give "w".
            if (webviewVersion == null) {
                webviewVersion ="w";

            }
            this.params.put("webview_version", webviewVersion);

            // One failure here skips the rest of the block; for example, a throw from getRealSize
            // leaves all five screen fields unset.
            try {
                Point size = DisplayUtils.getRealSize(context);
                this.params.put("resolution_height", size.y);
                this.params.put("resolution_width", size.x);
                this.params.put("screen_size",
                        DisplayUtils.getScreenDiagonalInches(context));
                this.params.put("dpi",
                        context.getResources().getDisplayMetrics().density);
                // Masking screenLayout keeps only the size class, 1 to 4 for small through xlarge,
                // or 0 when it is undefined.
                this.params.put("screen_category",
                        context.getResources().getConfiguration().screenLayout
                                & Configuration.SCREENLAYOUT_SIZE_MASK);
            } catch (Exception e) {
            }
            // Empty strings are sent if the package lookup fails; versionName itself may be null
            // and is put as it is.
            String appVersionCode = "";
            String appVersionName = "";
            try {
                PackageInfo packageInfo = context.getPackageManager()
                        .getPackageInfo(
                                context.getPackageName(), 0);
                appVersionCode = String.valueOf(packageInfo.versionCode);
                appVersionName = packageInfo.versionName;
            } catch (Exception ex) {
                ErrorLogger.log(ex, new StringBuilder("Error when trying to get app version name and code: "), "o7.h");
            }
            this.params.put("app_version_code", appVersionCode);
            this.params.put("app_version_name", appVersionName);
            try {
                this.params.put("manufacturer", Build.MANUFACTURER);
                this.params.put("model", Build.MODEL);
            } catch (Exception e) {
            }

            // defaults to wifi when the network state can't be read
            boolean ret = true;
            try {
                ConnectivityManager connectivityManager = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                // A null active network throws here and is caught, so having no connection also
                // reports wifi_mode 1.
                if (connectivityManager.getActiveNetworkInfo().getType() != ConnectivityManager.TYPE_WIFI) {
                    ret = false;
                }
            } catch (Exception ex) {
                ErrorLogger.log(ex, new StringBuilder(" "), "ACME");
            }
            if (ret) {
                this.params.put("wifi_mode", "1");
            } else {
                this.params.put("wifi_mode", "0");
            }
            // Each telephony value keeps its default if the service is unavailable or the call
            // throws.
            String carrierName = "unknown";
            try {
                TelephonyManager manager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                carrierName = manager.getNetworkOperatorName();
            } catch (Exception ex) {
                ErrorLogger.log(ex, new StringBuilder(" "), "ACME");
            }
            this.params.put("carrier_name", carrierName);
            String networkType = "Unknown";
            try {
                TelephonyManager manager = (TelephonyManager) context
                        .getSystemService(Context.TELEPHONY_SERVICE);
                // The raw integer network type constant is sent as a string.
                networkType = String.valueOf(manager.getNetworkType());
            } catch (Exception ex) {
                ErrorLogger.log(ex, new StringBuilder(" "), "ACME");
            }
            this.params.put("network_type", networkType);
            // deliver the parameters on the thread that asked for them
            if (this.mainThread) {
                // Posting to a Handler on the main looper defers the callback until the main
                // thread runs it; when the caller was on another thread, the callback runs here on
                // the collector thread instead.
                new Handler(Looper.getMainLooper())
                        .post(new MainThreadCallback(ParamsCollectorThread.this));
            } else if (this.callback != null) {
                // With a null callback, the collected values are simply dropped on this path.
                this.callback.onParamsReady(this.params);
            }
        }

        /**
         * Runs on the main thread and checks for a null callback again before delivering the
         * collector's map.
         */
        private class MainThreadCallback
                implements Runnable {

            private final ParamsCollectorThread collector;

            public MainThreadCallback(ParamsCollectorThread collector) {
                this.collector = collector;
            }

            @Override
            public void run() {
                if (this.collector.callback != null) {
                    this.collector.callback
                            .onParamsReady(this.collector.params);
                }
            }
        }
    }
}
