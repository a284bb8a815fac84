package events;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import image.DebugFlags;
import image.DisplayUtils;
import image.Logger;
import image.PrefsHelper;
import image.SdkUtils;
import image.StorageUtils;

import org.json.JSONObject;

import logging.ErrorLogger;

/**
 * Events manager for SDK
 *
 */
public class EventManager {

    /**
     * Created lazily by the first getInstance call.
     */
    public static EventManager instance = null;

    /**
     * Main thread handler used to start event syncing
     */
    public static SdkUtils.MessageHandler handler;

    public String developerId;

    /**
     * by default it is SDK_ followed by the package name
     */
    public String userReferral;

    public long sessionId;

    /**
     * Current manager work level, any event with bigger level will be dropped
     */
    public int logLevel;

    public SparseArray<EventRecord> pendingEvents = new SparseArray<>();

    /**
     * Get instance for event manager
     *
     * @param context application context
     * @return instance of event manager (singleton)
     */
    public static EventManager getInstance(Context context) {
        // The first call initializes with a null payload, so settings come from stored
        // preferences. Later calls ignore the context.
        if (instance == null) {
            instance = new EventManager();
            instance.init(context, null);
        }
        return instance;
    }

    // ====================================
    // public methods
    // ====================================

    /**
     * Log event with integer value.
     *
     * @param context  Application context.
     * @param category Event category.
     * @param action   Event action.
     * @param label    Event label.
     * @param value    Integer value for the event.
     * @return state.
     */
    public int logIntEvent(Context context, String widgetType, String styleId, int logLevel, String category, String action, String label, int value) {
        EventRecord record = new EventRecord();
        record.putInt("intField", value);
        sendEvent(context, widgetType, styleId, logLevel, record, category, action, label);
        return 0;
    }

    /**
     * Event when user clicks on content, sent with the item ID.
     *
     * @param context  Application context.
     * @param action   Event action.
     * @param label    Event label.
     * @param itemId   Clicked item id.
     * @param value    Index of the item.
     * @return state.
     */
    public int logContentClick(Context context, String widgetType, String styleId, String action, String label, String itemId, int value) {
        EventRecord record = new EventRecord();
        record.putString("ItemID", itemId);
        record.putInt("ItemIndex", value);
        // Content clicks are sent at level 1, so they are dropped while logLevel is 0.
        sendEvent(context, widgetType, styleId,1, record, "Content Click", action, label);
        return 0;
    }

    /**
     * simple generic event give category action and label to fill
     *
     * @param context  Application context.
     * @param logLevel             Level of the event
     * @param category             Event category.
     * @param action               Event action.
     * @param label                Event label.
     * @return ret
     */
    public int logSimpleEvent(Context context, String widgetType, String styleId, int logLevel, String category, String action, String label) {
        // A null record makes sendEvent create one holding only the common fields.
        sendEvent(context, widgetType, styleId, logLevel, null, category, action, label);
        return 0;
    }

    /**
     * Impression click event
     *
     * @param context  Application context.
     * @param label      - Event label
     * @param advertiser - Advertiser id
     * @param itemId     - Sponsored item id
     * @param value      - item index
     * @return ret
     */
    public int logImpressionEvent(Context context, String widgetType, String styleId, String label, String advertiser, String itemId, int value) {
        try {
            EventRecord record = new EventRecord();
            record.putString("ItemID", itemId);
            record.putString("AdvertiserID", advertiser);
            record.putInt("ItemIndex", value);
            // Impressions use level 0, so they pass whenever logLevel is zero or above.
            sendEvent(context, widgetType, styleId, 0, record, "Sponsored Content", "Click", label);
            return 0;
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("Error on EventManager logImpressionEvent "), "[SAMPLE SDK]");
            return -1;
        }
    }

    /**
     * init Event modules.
     *
     * @param actContext application context
     * @param payload    data payload from server, or null to use the stored values
     */
    public void init(Context actContext, JSONObject payload) {
        String publisherId = PrefsHelper.getString(actContext,"PUBLISHER_ID");

        // The referral is "SDK_<package>_<publisher id>", or just "SDK_" without a context. With
        // no stored publisher id it ends in "_".
        String strIdentifier = "SDK_";
        if (actContext != null) {
            strIdentifier = "SDK_" + actContext.getPackageName() + "_";
            if (publisherId != null)
                strIdentifier += publisherId;
        }

        LogHelper.log("Device Referral>> ", strIdentifier, "h");
        userReferral = strIdentifier;

        // try to read optional referral field
        try {
            // A string resource named PROPERTY_APPLICATION_REFFERAL in the app overrides the built
            // referral. Any failure, including a null context, keeps the built value.
            Resources res = actContext.getResources();
            int stringIdRes = res.getIdentifier("PROPERTY_APPLICATION_REFFERAL", "string", actContext.getPackageName());
            if (stringIdRes != 0) {
                userReferral = actContext.getString(stringIdRes);
            }
        } catch (Exception e) {
        }

        // actContext must not be null here, since this call is outside any try block.
        SharedPreferences sharedPref = actContext.getSharedPreferences("events_shared_preferences", Context.MODE_PRIVATE);

        try {
            // A server payload sets the fields and persists level and developer id. The session id
            // stays only in memory, and without a payload it becomes -1.
            if (payload != null) {
                logLevel = payload.optInt("log_level", 0);
                developerId = payload.optString("DeveloperID", "");
                // optInt narrows the value to int before it is widened to long.
                sessionId = payload.optInt("SessionID", 0);
                SharedPreferences.Editor edit = sharedPref.edit();
                edit.putInt("log_level", logLevel);
                edit.putString("DeveloperID", developerId);
                edit.apply();
            } else {
                logLevel = sharedPref.getInt("log_level", 0);
                developerId = sharedPref.getString("DeveloperID", "");
                sessionId = -1;
            }
            String message = "init Event manager";
            if (TextUtils.isEmpty("init Event manager")) {
                message = "Empty log message";
            }
            if (Logger.enabled) {
                Log.i("[SAMPLE SDK]", message);
            }
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("Error on EventManager init "), "[SAMPLE SDK]");
        }
    }

    // ====================================
    // private methods
    // ====================================

    /**
     * fill extra event param values
     */
    public final int addCommonParams(EventRecord record, String category, String action, String label, String widgetType, String styleId) {
        // Null arguments are left out of the record rather than stored as null.
        if (category != null) {
            record.putString("Category", category);
        }
        if (action != null) {
            record.putString("Action", action);
        }
        if (label != null) {
            record.putString("Label", label);
        }

        long sid = this.sessionId;
        try {
            // SessionID is always written, and is -1 when init ran without a payload.
            record.params.put("SessionID", sid);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("Error when trying to add parameter to JsonObject: "), record.tag);
        }

        if (widgetType != null) {
            record.putString("WidgetType", widgetType);
        }
        if (styleId != null) {
            record.putString("StyleId", styleId);
        }

        // This version string must match the one written in buildDeviceParams.
        record.putString("SdkVersion", "8.9.7");

        return 0;
    }

    /**
     * fill device parameter values
     */
    public final JSONObject buildDeviceParams(Context context) {
        JSONObject deviceParams = new JSONObject();

        if (context != null) {
            try {
                // developerId is reloaded from preferences only while it is still null.
                if (developerId == null) {
                    SharedPreferences sharedPref = context.getSharedPreferences("events_shared_preferences", Context.MODE_PRIVATE);
                    developerId = sharedPref.getString("DeveloperID", ""); // default is empty
                }
                deviceParams.put("UserRefferal", userReferral);
                deviceParams.put("PackageID", context.getPackageName());

                PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
                deviceParams.put("AppVersion", String.valueOf(pInfo.versionName));
                deviceParams.put("AppID", String.valueOf(pInfo.packageName));
                deviceParams.put("DeveloperID", developerId);
                deviceParams.put("EventVersion", 0);
                deviceParams.put("DeviceType", String.valueOf(Build.DEVICE));
                deviceParams.put("DeviceBrand", String.valueOf(Build.MANUFACTURER));
                deviceParams.put("DeviceModel", String.valueOf(android.os.Build.MODEL));

                // Only the size bits of screenLayout are kept, giving 0 for undefined and 1 to 4
                // for small to xlarge.
                deviceParams.put("ScreenType", String.valueOf(context.getResources().getConfiguration().screenLayout
                        & Configuration.SCREENLAYOUT_SIZE_MASK));
                deviceParams.put("ScreenSize", String.valueOf(DisplayUtils.getScreenDiagonalInches(context)));

                WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                DisplayMetrics metrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(metrics);

                deviceParams.put("DpiFactor", String.valueOf(metrics.densityDpi));
                deviceParams.put("ScreenW", String.valueOf(StorageUtils.getRealDimension(context, true)));
                deviceParams.put("ScreenH", String.valueOf(StorageUtils.getRealDimension(context, false)));
                deviceParams.put("OsType", "Android");
                deviceParams.put("OsVersion", String.valueOf(Build.VERSION.SDK_INT));
                deviceParams.put("DeviceLang", String.valueOf(Locale.getDefault().getLanguage()));
                deviceParams.put("TimeZone", TimeZoneFormatter.getUtcOffset());
                deviceParams.put("Country", String.valueOf(Locale.getDefault().getCountry()));
                deviceParams.put("EventType", "Device Info");
                deviceParams.put("SdkVersion", "8.9.7");
                deviceParams.put("ExtensionType", DebugFlags.level);
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("Error when trying to create device params: "), "[SAMPLE SDK]");
            }
        }

        return deviceParams;
    }

    /**
     * Send event to sdk server
     */
    public final synchronized int sendEvent(Context context, String widgetType, String styleId, int logLevel, EventRecord record, String category, String action, String label) {
        // An event whose level equals the manager's level is still sent.
        if (logLevel <= this.logLevel) {
            if (record == null) {
                record = new EventRecord();
            }
            addCommonParams(record, category, action, label, widgetType, styleId);
            try {
                BulkEventPayload bulk = new BulkEventPayload();
                bulk.deviceParams = buildDeviceParams(context);
                // Each event travels in its own payload with freshly built device params.
                bulk.entries = new ArrayList<>(Collections.singletonList(record));
                syncEvents(context, bulk);
            } catch (Exception e) {

            }
        }
        return 0;
    }

    /**
     * Sync events with server.
     *
     * @param context Application context.
     */
    public final void syncEvents(final Context context, final BulkEventPayload payload) {

        // Created on first sync and bound to the main looper.
        if (handler == null) {
            handler = new EventHandler(this, Looper.getMainLooper());
        }

        // The AsyncTask is launched from a runnable posted to the main looper, because AsyncTask
        // must be started on the main thread.
        handler.post(new Runnable() {
            @Override
            public void run() {
                AsyncTask<BulkEventPayload, Void, Void> task = new EventSyncTask(context);

                try {
                    // THREAD_POOL_EXECUTOR lets syncs run in parallel instead of queuing behind
                    // other tasks on the serial executor.
                    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, payload);
                } catch (OutOfMemoryError | Exception e) {
                    Logger.error("[SAMPLE SDK]", "Failed server syncing event.");
                }
            }
        });
    }
}
