/*
 * Starts the SDK: initialize checks the publisher id and security token, stores them in static
 * fields and preferences, bumps a stored session counter, sets up event logging and request
 * credentials, then calls validateSdk. validateSdk sends an initSDK request whose success callback
 * applies the returned style configuration: debug logging, an optional waterfall host, a preloaded
 * HTML loader, the shared config holder and a background ad prefetch. The static fields are shared
 * state that later calls read, and sInitialized becomes true only after a successful validation.
 * Failures in validation become retry events on the message bus rather than exceptions.
 */
package ads.core;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;

import bus.MessageBus;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import configuration.ConfigHolder;

import image.CookieStore;
import image.DebugFlags;
import image.Logger;
import image.PrefsHelper;
import image.SdkUtils;
import image.SessionType;
import image.StyleConfig;

import java.io.BufferedInputStream;
import java.io.InputStream;

import events.EventBusSubscriber;
import events.EventManager;

import dorlebex.net.HttpRequester;
import dorlebex.net.ApiResponse;
import dorlebex.net.EventSender;
import dorlebex.net.ResponseListener;
import dorlebex.net.StreamUtils;
import dorlebex.net.ValidateSdkRequest;

import listeners.SubscriberListener;

import prefetch.AdPrefetcher;

import promotion.RetryPolicy;

import org.json.JSONObject;

import logging.ErrorLogger;

public final class DorlebexInitializer {

    public static Context appContext;
    /**
     * publisherId and securityToken are set only after both pass validation in initialize, and
     * validateSdk reads its request credentials from them.
     */
    public static String publisherId;
    public static String securityToken;
    public static EventBusSubscriber subscriber;
    public static DorlebexRequestClient requestClient;
    /**
     * Set true only in the validateSdk success path; a later initialize call then also logs an
     * "SDK Already Initiated" event.
     */
    public static boolean sInitialized;

    static {
        // Reads an integer debug level from a classpath resource; a missing resource leaves
        // DebugFlags.level as it was, while any read or parse failure sets it to 1.
        try {
            InputStream stream = DorlebexInitializer.class.getClassLoader().getResourceAsStream("build_properties.txt");
            if (stream != null) {
                BufferedInputStream resourceIs = new BufferedInputStream(stream);
                String content = StreamUtils.readStream(resourceIs, null,false);
                DebugFlags.level = Integer.parseInt(content);
            }
        } catch (Exception ignored) {
            DebugFlags.level = 1;
        }
    }

    /**
     * Validation errors are thrown as RuntimeException before the try block; anything thrown after
     * validation is only logged, so the caller sees no error from a failed setup step.
     */
    public static void initialize(Context context, String publisherId, String securityToken) {
        appContext = context;

        // Register lifecycle callbacks when started from an Activity, in place of those of an
        // earlier initialize
        if (context instanceof Activity) {
            ((Activity) context).getApplication().unregisterActivityLifecycleCallbacks(requestClient);
            ((Activity) context).getApplication().registerActivityLifecycleCallbacks(requestClient = new DorlebexRequestClient());
        }

        Logger.debug("d", "initialize : " + sInitialized);

        // Each timing log below prints the total time since this point, not the time of one step;
        // 1500 ms elapsed shows as 1.5 seconds.
        long s = System.currentTimeMillis();

        // Dev : Simple param validations
        Logger.debug("d", "validateParameters");
        if (context == null) {
            throw new RuntimeException("Context can't be null!");
        }
        // Accepts any non-null token of at most 48 characters; a 49-character token is rejected.
        if (securityToken == null || securityToken.length() > 48) {
            throw new RuntimeException("Invalid Security Token! Please recheck you security token..");
        }
        if (publisherId == null) {
            throw new RuntimeException("Invalid publisher id! Please check you publisher id..");
        }
        // The publisher id must parse as a long, so "123" passes while "12a" throws the same
        // invalid publisher id error as a null id.
        try {
            Long.parseLong(publisherId);
        } catch (NumberFormatException e) {
            throw new RuntimeException("Invalid publisher id! Please check you publisher id..");
        }
        // Kept only once both values have passed the checks above.
        PrefsHelper.putString(context, "PUBLISHER_ID", publisherId);
        DorlebexInitializer.publisherId = publisherId;
        DorlebexInitializer.securityToken = securityToken;
        Logger.debug("d", "CT validateParameters time = " +(System.currentTimeMillis() - s)/ 1000.0 + " seconds");

        // Dev : Notify user if demo pub id
        Logger.debug("d", "notifyUserUsingDemoPublisherID");
        notifyUserUsingDemoPublisherID(context, publisherId);
        Logger.debug("d", "CT notifyUserUsingDemoPublisherID time = " +(System.currentTimeMillis() - s)/ 1000.0 + " seconds");

        Logger.debug("d", "CT checkManifestDeclarations time = " +(System.currentTimeMillis() - s)/ 1000.0 + " seconds");


        try {

            Logger.debug("d", "CT getGoogleAdvertisingID time = " +(System.currentTimeMillis() - s)/ 1000.0 + " seconds");

            SdkUtils.loadUserAgent(appContext);

            Logger.debug("d", "CT preInitiate time = " +(System.currentTimeMillis() - s)/ 1000.0 + " seconds");

            // Dev : Increase Session ID
            SharedPreferences prefs = context.getSharedPreferences("events_shared_preferences", Context.MODE_PRIVATE);
            // The counter reads as 0 when absent, so the first run stores 1 and each later
            // initialize adds one; apply writes it to disk asynchronously.
            long sessionId = prefs.getLong("last_session_id", 0) + 1;
            SharedPreferences.Editor editor = prefs.edit();
            editor.putLong("last_session_id", sessionId);
            editor.apply();

            Logger.debug("d", "CT SharedPreferences time = " +(System.currentTimeMillis() - s)/ 1000.0 + " seconds");

            // Dev : Init EventManager with developer's configuration
            JSONObject sessionConfig = new JSONObject();
            // The session config handed to EventManager carries the publisher id, a fixed log
            // level of 1 and the new session id.
            sessionConfig.put("DeveloperID", publisherId);
            int LEVEL = 1;
            sessionConfig.put("log_level", LEVEL);
            sessionConfig.put("SessionID", sessionId);
            EventManager.getInstance(context).init(context, sessionConfig);

            // A session start event is logged on every initialize, before the already-initiated
            // check.
            EventManager.getInstance(context).logSimpleEvent(context, null, null, 0, "Session", "Session Start", publisherId);

            if (sInitialized) {
                EventManager.getInstance(context).logSimpleEvent(context, null, null, 0, "SDK", "SDK Already Initiated", publisherId);
            }

            Logger.debug("d", "CT EventManager time = " +(System.currentTimeMillis() - s)/ 1000.0 + " seconds");

            CookieStore.clearPreferences(context, null, SessionType.Session);

            // Dev : Init API Structure
            EventSender initSender = EventSender.getInstance(context);
            // Fills HttpRequester before validateSdk, which sets the same values again from the static
            // fields.
            HttpRequester.accessKey = publisherId;
            HttpRequester.secretKey = securityToken;
            initSender.stopped = false;

            // Dev : Proceed with SDK Initializations
            validateSdk(context, publisherId);

            Logger.debug("d", "CT initialize time = " +(System.currentTimeMillis() - s)/ 1000.0 + " seconds");

        } catch (Exception e) {
            ErrorLogger.logError(e, new StringBuilder("Error when trying to init SDK: "), "d");
        }
    }


    /**
     * Registers the SDK event subscriber on the event bus if it is not registered yet.
     * @param listener subscribers SDK Initialization listener update
     */
    public static void register(final SubscriberListener listener) {

        // The field is replaced by a new subscriber only when the current one is not registered,
        // so repeated calls while it is registered keep the same instance.
        if (!MessageBus.getDefault().isRegistered(subscriber)) {
            subscriber = new EventBusSubscriber();
            MessageBus.getDefault().register(subscriber);
        }
    }


    public static void validateSdk(final Context context, String publisherId) {

        Logger.debug("d", "validateSDK");


        try {

            // Credentials come from the static fields, not from the arguments, so initialize must
            // have stored them before this runs.
            EventSender initSender = EventSender.getInstance(context);
            HttpRequester.accessKey = DorlebexInitializer.publisherId;
            HttpRequester.secretKey = DorlebexInitializer.securityToken;
            initSender.stopped = false;

            // Dev : Validate SDK
            final EventSender sender = EventSender.getInstance(context);

            ResponseListener<StyleConfig> listener = new ResponseListener<StyleConfig>() {

                @Override
                public void onSuccess(ApiResponse<?> apiResponse) {

                    // Only a successful status whose data is a StyleConfig is applied; any other
                    // response is dropped without posting a retry.
                    if (apiResponse.status != null
                            && apiResponse.status.success
                            && apiResponse.data != null
                            && apiResponse.data instanceof StyleConfig) {

                        StyleConfig config = (StyleConfig) apiResponse.data;

                        // Dev : Enable Chrome debugging from SDK Style
                        boolean chromeDebug = false;
                        if (config.config != null) {
                            JSONObject styleObjectParams = config.getGlobalStyleParams();
                            if (styleObjectParams != null){
                                chromeDebug = styleObjectParams.optBoolean("enableChromeDebug", false);
                            }
                        }

                        // The flag falls back to false whenever the config or its global style
                        // params are missing, so each successful validation resets logging to the
                        // received value.
                        DebugFlags.enabled = chromeDebug;
                        Logger.enabled = DebugFlags.enabled;



                        String feedApi = null;
                        if (config.config != null) {

                            JSONObject configJsonObject = config.getGlobalStyleParams();
                            if (configJsonObject != null && configJsonObject.has("feedApiDomain")) {
                                feedApi = configJsonObject.optString("feedApiDomain", "");
                            }
                            else {
                                feedApi = config.config.optString("feedApiDomain", null);
                            }

                        }

                        String sdkDomain = HttpRequester.accessKey;
                        if (feedApi != null && !feedApi.equals("")) {

                            sdkDomain = feedApi;

                        }

                        // Dev : See if we have a waterfall feed api domain
                        String waterfallFeedApiDomain = null;

                        if (config.config != null) {
                            JSONObject configJsonObject = config.getGlobalStyleParams();
                            // The global style params take precedence over the top-level config
                            // for the waterfall domain; a null or empty result leaves
                            // HttpRequester.host unchanged.
                            if (configJsonObject != null && configJsonObject.has("waterfallApiDomain")) {
                                waterfallFeedApiDomain = configJsonObject.optString("waterfallApiDomain", "");
                            } else {
                                waterfallFeedApiDomain = config.config.optString("waterfallApiDomain", null);
                            }

                            // Override Waterfall API URL
                            if (waterfallFeedApiDomain != null && !waterfallFeedApiDomain.equals("")) {
                                HttpRequester.host = waterfallFeedApiDomain;
                            }
                        }

                        ConfigHolder holder = ConfigHolder.instance;
                        StyleConfig lastAppliedStyleConfig = holder.getStyleConfig();

                        boolean sameDefaultMediator = false;

                        if (lastAppliedStyleConfig != null) {
                            String lastAppliedDefaultAdMediator = lastAppliedStyleConfig.getHtmlLoaderDefaultUrl();
                            String receivedMediatorDefault = config.getHtmlLoaderDefaultUrl();
                            if (lastAppliedDefaultAdMediator != null) {
                                sameDefaultMediator = lastAppliedDefaultAdMediator.equals(receivedMediatorDefault);
                            }
                        }



                        final long startTime = System.currentTimeMillis();
                        Logger.debug("d", "initHtmlWrapper");
                        // A new wrapper loads the config's default HTML loader URL; the listener
                        // only carries the start time taken just before.
                        HtmlViewWrapper htmlWrapper = new HtmlViewWrapper(context, true);
                        htmlWrapper.setSdkInitListener(new InitTimingListener(startTime));
                        htmlWrapper.loadHtml(config.getHtmlLoaderDefaultUrl());

                        // Dev : Add to Config Holder
                        synchronized (holder) {
                            // Stored under the holder's lock before sInitialized is set and the
                            // prefetch starts, so both follow the new config being in place.
                            holder.config = config;
                        }
                        sInitialized = true;

                        // Dev : Prefetch Ads

                        AdPrefetcher.PrefetchTask task = new AdPrefetcher.PrefetchTask(context, new AdPrefetcher.PrefetchTask.PrefetchListener() {});

                        // Runs on the shared thread pool executor, so prefetching does not block
                        // the thread that delivered the response.
                        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);

                    }
                }

                @Override
                public void onFailure() {
                    // A failed request posts a RetryPolicy built with 3 on the bus, while an
                    // exception thrown while building or sending the request posts one built with
                    // 4.
                    RetryPolicy retryPolicyModule = new RetryPolicy(3);
                    MessageBus.getDefault().post(retryPolicyModule);
                }
            };

            ContentValues values = new ContentValues();
            values.put("method_name", "initSDK");
            // The request is tagged with method_name initSDK and goes through the shared
            // EventSender together with the success listener above.
            sender.sendWithParams(context, values, new ValidateSdkRequest(sender, context, listener));

        } catch (Exception e) {
            Logger.error("d", "Error when trying to validateSDK: " + e.getMessage());
            RetryPolicy retryPolicyModule = new RetryPolicy(4);
            MessageBus.getDefault().post(retryPolicyModule);
        }
    }

    private static void notifyUserUsingDemoPublisherID(Context context, String publisherId) {
        // Only the ids 5, 7 and 8 trigger the notice; from an Activity it shows a toast on the UI
        // thread, otherwise it goes to the error log.
        if (publisherId.equals("5") || publisherId.equals("7") || publisherId.equals("8")) {
            if (context instanceof Activity) {
                ((Activity) context).runOnUiThread(new DemoNoticeToast(context));
            } else {
                Logger.error("[DORLEBEX SDK]", "Notice ! You are using Demo PUBLISHER ID ! , Package Name :" + context.getPackageName());
            }
        }
    }
}
