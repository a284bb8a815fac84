/*
 * Loads and shows a full-screen HTML ad, either interstitial or rewarded video, and tracks its
 * progress in an integer state. loadAd asks ContentLoader for a waterfall of candidate items and
 * marks the object as loading. prepareWebView builds an HtmlViewWrapper whose listener sends the
 * item at waterfallIndex to the page's JavaScript, fails over to later items, and moves the state
 * to loaded or closed. show launches DorlebexAdActivity, and showIfLoaded makes sure each load is
 * shown only once. Load failures drive an exponential back-off in isThrottled. Progress is posted
 * as AdEvents on MessageBus, and an optional measurement session wraps each page, with a
 * TimerGuard keeping one second between sessions.
 */
package interstitial;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.webkit.WebView;

import ads.core.AdController;
import ads.core.DorlebexInitializer;

import cn.thinkinganalyticsclone.android.EnumNames;

import com.iab.omid.library.kidoznet.Omid;
import com.iab.omid.library.kidoznet.adsession.AdSession;
import com.iab.omid.library.kidoznet.adsession.AdSessionConfiguration;
import com.iab.omid.library.kidoznet.adsession.AdSessionContext;
import com.iab.omid.library.kidoznet.adsession.CreativeType;
import com.iab.omid.library.kidoznet.adsession.ImpressionType;
import com.iab.omid.library.kidoznet.adsession.Owner;
import com.iab.omid.library.kidoznet.adsession.Partner;
import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;
import com.dorlebex.sdk.api.ui_views.interstitial.DorlebexAdActivity;

import image.Logger;
import image.StyleConfig;

import configuration.ConfigHolder;

import app.host.ContentGroup;
import app.host.ContentItem;

import bus.MessageBus;

import htmltype.HtmlType;

import app.htmlview.HtmlAdListener;
import app.htmlview.WrapperRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import loader.AdEvent;
import promotion.ClickTrackingEvent;
import promotion.ContentLoader;

import omsdk.GuardedOmSession;
import omsdk.NoOpOmSession;
import omsdk.OmAdSession;
import omsdk.OmConfig;
import omsdk.OmService;
import omsdk.OmSession;
import omsdk.TimerGuard;

import org.json.JSONObject;

import placement.Placement;

public class DorlebexInterstitial {

    /**
     * Host activity, used for the loader request, the web view wrapper and the launch Intent.
     */
    public Activity activity;

    public Listener listener;

    /**
     * Created on the first prepareWebView call and reused for later pages; the listener callbacks
     * read it directly.
     */
    public HtmlViewWrapper webView;

    // 1 = closed, 2 = loading, 3 = loaded, 4 = showing
    public int state ;

    /**
     * Taken with tryLock in show, so a call that cannot get the lock skips the launch instead of
     * waiting.
     */
    public Lock showLock;

    /**
     * Replaced on each view or content load callback; its interstitial_lock flag becomes the
     * disableBack extra in show.
     */
    public JSONObject adConfig;

    /**
     * Candidate ad items in the order they are tried; waterfallIndex points at the item currently
     * being loaded, and loadAd resets it to 0.
     */
    public ArrayList<ContentItem> waterfall = new ArrayList<>();

    public int waterfallIndex;

    public Placement placement;

    public boolean showRequested = false;

    public ContentLoader loader;

    /**
     * Read from config "a" only when the SDK is already initialized, otherwise it stays null;
     * passed to the loader and to the ad activity.
     */
    public String styleId;

    public AdController.AdType adType = AdController.AdType.INTERSTITIAL;

    /**
     * Its indexes map is sent to the page as JSON together with each item's row in onLoadContent.
     */
    public ContentGroup adResponse;

    /**
     * When true, show posts no event 15, and the load callbacks skip failure bookkeeping and
     * events.
     */
    public boolean destroyed = false;

    /**
     * Cap in seconds on the back-off delay; isThrottled refreshes it from config on every call,
     * with 30 as the fallback.
     */
    public int maxThrottleTime = 30;
    public long lastFailureTime = 0L;  // seconds
    /**
     * Set by recordFailure and cleared to 0 on a successful load; 0 here or in lastFailureTime
     * turns throttling off.
     */
    public long failureCount = 0L;
    /**
     * Handed to WaterfallLoadTask to choose which event reports a blocked load.
     */
    public int lastErrorCode;

    /**
     * Non-null from onStartOmSession until finishOMSession; a second start while it is set is
     * ignored.
     */
    public OmSession omSession;
    /**
     * finishOMSession pushes its lockedUntil one second ahead, and prepareWebView posts each page
     * load through it.
     */
    public TimerGuard omSessionTimer = new TimerGuard();

    /**
     * Initializes an interstitial ad object.
     * @param activity - the current activity.
     */
    public DorlebexInterstitial(Activity activity) {
        // Every instance starts closed (1), so loadAd passes its state checks.
        setStateClosed();
        this.activity = activity;
        placement = new Placement();
        // The isRegistered check keeps a second registration of the same object off the bus.
        if(!MessageBus.getDefault().isRegistered(this))
            MessageBus.getDefault().register(this);
        showLock = new ReentrantLock();

        // If config "a" is missing, a failure is recorded, so the next loadAd may be throttled,
        // and event 18 is posted.
        if (DorlebexInitializer.sInitialized)
        {
            ConfigHolder configHolder = ConfigHolder.instance;
            JSONObject config = configHolder.getConfig("a");

            if (config != null) {
                styleId = config.optString("style_id");
            } else {
                recordFailure(1);

                AdEvent event = new AdEvent(18);
                MessageBus.getDefault().post(event);
            }
        }

        // The interface has no methods; a non-null listener only lets show post event 15.
        listener = new Listener() {
        };

        // Initialize the Content loading helper class
        loader = new ContentLoader(new ContentLoader.ContentLoaderCallback() {
            @Override
            public DorlebexInterstitial owner() {
                return DorlebexInterstitial.this;
            }
        });
    }

    /**
     * Starts a load only when the state is neither showing, loading nor loaded and no back-off is
     * active; otherwise it returns without a request.
     */
    public synchronized void loadAd(AdController.AdType adType) {
        if (state == 4) {
            Logger.warn("DorlebexInterstitial", "isStateShowing = true");
            return;
        }
        Logger.warn("DorlebexInterstitial", "isStateShowing = false");

        if (state == 2) {
            Logger.warn("DorlebexInterstitial", "isStateLoading = true");
            return;
        }
        Logger.warn("DorlebexInterstitial", "isStateLoading = false");

        if (isLoaded()) {
            return;
        }

        if (isThrottled()) {
            return;
        }

        showRequested = false;

        this.adType = adType;

        if (adType == AdController.AdType.INTERSTITIAL) {
            // Interstitials request widget type 6 with "0", and every other type requests 8 with
            // "1".
            loader.loadWaterfall(activity, EnumNames.widgetTypeName(6), styleId, "0");
        } else {
            loader.loadWaterfall(activity, EnumNames.widgetTypeName(8), styleId, "1");
        }
        waterfallIndex = 0;
        Logger.warn("DorlebexInterstitial", "setStateLoading");
        // Marking the state as loading makes repeated calls return early until a callback sets it
        // to loaded or closed.
        state = 2;
    }

    /**
     * Returns true while the last failure is still inside the back-off window, and also schedules
     * a WaterfallLoadTask 500 ms later to report the blocked load. Returns false when the cap is 0
     * or less, when no failure is recorded, or when the check throws, in which case the failure
     * record is also cleared.
     */
    public final synchronized boolean isThrottled() {
        if (activity == null)
        {
            maxThrottleTime = 30;
        }
        else
        {
            StyleConfig localStyleConfig = ConfigHolder.instance.getStyleConfig();
            if (localStyleConfig == null || localStyleConfig.config == null)
            {
                maxThrottleTime = 30;
            }
            else
            {
                JSONObject globalStyle = localStyleConfig.getGlobalStyleParams();
                if (globalStyle == null) {
                    maxThrottleTime = 30;
                } else {
                    maxThrottleTime = globalStyle.optInt("maxThrottleTime", 30);
                }
            }
        }
        if (maxThrottleTime <= 0) {
            return false;
        }

        try {
            if (failureCount == 0 || lastFailureTime == 0) {
                Logger.warn("[DORLEBEX SDK]", "not blocking waterfall");
                return false;
            } else {
                // Elapsed whole seconds since the last recorded failure, both in epoch seconds.
                long currentTimeSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) - lastFailureTime;

                // exponential back-off, capped at maxThrottleTime
                long delaySeconds = (long) Math.pow(2, failureCount);
                // For example, failureCount 3 gives 2^3 = 8 seconds, and failureCount 6 gives 64,
                // which is cut to 30 under the default cap.
                if (delaySeconds > (long)maxThrottleTime)
                    delaySeconds = (long)maxThrottleTime;

                if (currentTimeSeconds < delaySeconds) {
                    int errorCode = lastErrorCode;
                    // new Handler() binds to the calling thread's Looper; on a thread without one
                    // it throws, and the catch below then resets the record.
                    Handler handler =new Handler();
                    Runnable r = new WaterfallLoadTask(this, errorCode);
                    handler.postDelayed(r, 500);
                    return true;
                }
            }
        } catch (Exception e) {
            failureCount = 0;
            lastFailureTime = 0;

            Logger.warn("[DORLEBEX SDK]", e.toString());
        }
        return false;
    }

    /**
     * Prefers the item's own html_url extra. Otherwise it maps the html_type id through HtmlType
     * to a per-type URL from the style config. A missing html_type falls back to NONE's id, which
     * has no case here, so the result is null. Any exception during the lookup also gives null.
     */
    public final String getHtmlUrl(ContentItem item)
    {
        String result = null;
        try {
            StyleConfig styleConfig = ConfigHolder.instance.getStyleConfig();

            if (item.extras != null)
                result = item.extras.optString("html_url",null);

            if (result == null && styleConfig != null) {
                HtmlType type = HtmlType.NONE;
                if (item.extras != null)
                {
                    int item_type = item.extras.optInt("html_type", HtmlType.typeToId.get(type));
                    type = HtmlType.idToType.get(item_type);
                }
                switch (type) {
                    case VAST:
                        result = styleConfig.getDorlebexInterstitialValue("vast");
                        break;
                    case MRAID:
                        result = styleConfig.getDorlebexInterstitialValue("mraid");
                        break;
                    case DOUBLE_CLICK:
                        result = styleConfig.getDorlebexInterstitialValue("double_click");
                        break;
                    case SUPER_AWESOME:
                        result = styleConfig.getDorlebexInterstitialValue("super_awesome");
                        break;
                    case JAVASCRIPT:
                        result = styleConfig.getDorlebexInterstitialValue("javascript");
                        break;
                }
            }
        } catch (Exception e){
            // no url available, null is returned
        }

        return result;
    }

    public final boolean isLoaded() {
        // Only state 3 counts as loaded; each check is logged.
        if (state == 3) {
            Logger.warn("DorlebexInterstitial", "isStateLoaded = true");
            return true;
        } else {
            Logger.warn("DorlebexInterstitial", "isStateLoaded = false");
            return false;
        }
    }

    public final void setStateClosed() {
        Logger.warn("DorlebexInterstitial", "setStateClosed");
        state = 1;
    }

    /**
     * Starts the ad activity for the current ad.
     */
    public synchronized void show() {
        // The lock is held only while building and starting the Intent.
        if (showLock.tryLock()) {
            try {
                Intent intent = new Intent(activity, DorlebexAdActivity.class);
                intent.putExtra("styleId", styleId);
                // The extras pass the style, placement id and ad type to DorlebexAdActivity.
                intent.putExtra("unique_placement_id_key", placement.data.uniqueId);
                intent.putExtra("ad_type_key", adType);

                if (adConfig != null)
                    intent.putExtra("disableBack", adConfig.optBoolean("interstitial_lock", false));

                // SINGLE_TOP and REORDER_TO_FRONT reuse an existing DorlebexAdActivity instead of
                // stacking a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                if (listener != null && !this.destroyed) {
                    postEvent(this, 15);
                }

                activity.startActivity(intent);
                Logger.warn("DorlebexInterstitial", "setStateShowing");
                // Showing is set only after startActivity returns; an exception before this point
                // sends the state back to closed so loadAd can run again.
                state = 4;
            } catch (Exception e) {
                setStateClosed();
            } finally {
                showLock.unlock();
            }
        }
    }

    /**
     * Builds the wrapper and its listener only on the first call. Every call then reapplies the
     * widget type, finishes any session still open, and queues loadHtml(url) through the timer
     * guard.
     */
    public final synchronized void prepareWebView(String url) {
        if (webView == null) {
            // create the wrapper for the current ad type
            HtmlViewWrapper wrapper;
            // The wrapper is also published to WrapperRegistry under the slot for its ad type.
            switch (adType) {
                case INTERSTITIAL:
                    wrapper = new HtmlViewWrapper(activity, false);
                    WrapperRegistry.interstitialWrapper = wrapper;
                    break;
                case REWARDED_VIDEO:
                    wrapper = new HtmlViewWrapper(activity, false);
                    WrapperRegistry.rewardedWrapper = wrapper;
                    break;
                default:
                    Log.e("DorlebexHtmlManager", "Error: Dorlebex HtmlManager got an unknown adType.");
                    wrapper = null;
                    break;
            }
            webView = wrapper;
            // The listener is attached once, and its callbacks reach this object's fields through
            // the outer instance.
            wrapper.setHtmlWebViewListener(new HtmlAdListener() {
                @Override
                public void onClose() {
                    // Measurement ends before the state closes; the click event uses widget 8 for
                    // rewarded video and 6 otherwise.
                    finishOMSession();
                    ClickTrackingEvent clickEvent;
                    if (adType != null && adType == AdController.AdType.REWARDED_VIDEO)
                        clickEvent = new ClickTrackingEvent(11, 8);
                    else
                        clickEvent = new ClickTrackingEvent(11, 6);
                    setStateClosed();
                    MessageBus.getDefault().post(clickEvent);
                }

                @Override
                public void onStartOmSession() {
                    if (DorlebexInterstitial.this.omSession != null) {
                        Logger.error("DorlebexInterstitial", "OMSDK implementation: safeStartOMSession() called twice without safeFinishOMSession(), ignoring the call");
                    } else {
                        OmConfig omConfig = OmService.config;
                        WebView adView = webView.mWebView;
                        OmSession session;
                        try {
                            // If activation fails or anything throws, a NoOpOmSession is used, so
                            // omSession is non-null afterwards either way and finishOMSession
                            // still clears it.
                            Omid.activate(adView.getContext().getApplicationContext());
                            if (!Omid.isActive()) {
                                Logger.error("b", "Could not activate Omid SDK, silently ignoring further calls for this omid session");
                                session = new NoOpOmSession();
                            } else {
                                CreativeType creativeType = CreativeType.DEFINED_BY_JAVASCRIPT;
                                ImpressionType impressionType = ImpressionType.DEFINED_BY_JAVASCRIPT;
                                Owner owner = Owner.JAVASCRIPT;
                                // Creative type, impression type and both owners are left to the
                                // page's JavaScript, and the web view is registered as the
                                // measured view.
                                AdSession adSession = AdSession.createAdSession(AdSessionConfiguration.createAdSessionConfiguration(creativeType,
                                        impressionType, owner, owner, false),
                                        AdSessionContext.createHtmlAdSessionContext(Partner.createPartner("kidoznet",
                                        "8.9.7"), adView, null, ""));
                                adSession.registerAdView(adView);
                                session = new GuardedOmSession(new OmAdSession(adSession));
                            }
                        } catch (Throwable e) {
                            Logger.error("b", "OMService.createSession failed");
                            e.printStackTrace();
                            session = new NoOpOmSession();
                        }
                        DorlebexInterstitial.this.omSession = session;
                        session.start();
                    }
                }

                @Override
                public void onViewLoaded(boolean success, JSONObject adConfig) {
                    // Success clears the failure record and posts event 17; failure records one,
                    // posts 18 and closes. This callback never sets state 3, only onContentLoaded
                    // does.
                    DorlebexInterstitial.this.adConfig = adConfig;
                    if (success) {
                        if (!DorlebexInterstitial.this.destroyed) {
                            synchronized (DorlebexInterstitial.this) {
                                DorlebexInterstitial.this.failureCount = 0;
                                DorlebexInterstitial.this.lastFailureTime = 0;
                            }
                            postEvent(DorlebexInterstitial.this, 17);
                        } else
                            showIfLoaded();
                    } else {

                        if (!DorlebexInterstitial.this.destroyed) {
                            recordFailure(1);
                            postEvent(DorlebexInterstitial.this, 18);
                            setStateClosed();
                        }
                    }
                    // The widget type is reapplied after every callback, matching the current ad
                    // type.
                    if (adType != null && adType == AdController.AdType.REWARDED_VIDEO)
                        webView.setWidgetType(EnumNames.widgetTypeName(8));
                    else
                        webView.setWidgetType(EnumNames.widgetTypeName(6));
                }

                @Override
                public void onImpression() {
                    postEvent(DorlebexInterstitial.this, 20);
                }

                @Override
                public void onInteraction() {
                    postEvent(DorlebexInterstitial.this, 21);
                }

                @Override
                public void onLoadContent() {
                    // Does nothing once the index is past the end of the waterfall. Otherwise it
                    // calls the page's loadContent with the response's column index map and the
                    // current item's row, each escaped as a JavaScript string literal.
                    if (DorlebexInterstitial.this.waterfall.size() > DorlebexInterstitial.this.waterfallIndex) {
                        ContentItem item = DorlebexInterstitial.this.waterfall.get(DorlebexInterstitial.this.waterfallIndex);
                        HashMap<String, Integer> columnIndexes = DorlebexInterstitial.this.adResponse.indexes;
                        String itemRow = item.source.toString();
                        String columnIndexesJson = new JSONObject(columnIndexes).toString();
                        webView.invokeJavascript("javascript:loadContent(" + toJsStringLiteral(columnIndexesJson) + "," + toJsStringLiteral(itemRow) + ");");
                    }
                }

                @Override
                public void onContentLoaded(boolean success, JSONObject adConfig) {
                    DorlebexInterstitial.this.adConfig = adConfig;
                    if (success) {
                        Logger.warn("DorlebexInterstitial", "setStateLoaded");
                        // State 3 is set before the destroyed check, so a loaded ad counts as
                        // loaded even when no event is posted.
                        DorlebexInterstitial.this.state = 3;
                        if (!DorlebexInterstitial.this.destroyed) {
                            synchronized (DorlebexInterstitial.this) {
                                DorlebexInterstitial.this.failureCount = 0;
                                DorlebexInterstitial.this.lastFailureTime = 0;
                            }
                            postEvent(DorlebexInterstitial.this, 17);
                        } else
                            showIfLoaded();
                    } else {
                        // Finishing here means the next prepareWebView finds no open session and
                        // its page waits out the one-second guard.
                        finishOMSession();
                        // With 3 items, a failure at index 1 moves to index 2; a failure at index
                        // 2 records a failure, posts 18 and closes.
                        if (DorlebexInterstitial.this.waterfallIndex < DorlebexInterstitial.this.waterfall.size() - 1) {
                            // failing over, next is available
                            DorlebexInterstitial.this.waterfallIndex = DorlebexInterstitial.this.waterfallIndex + 1;
                            String url = DorlebexInterstitial.this.getHtmlUrl(DorlebexInterstitial.this.waterfall.get(DorlebexInterstitial.this.waterfallIndex));
                            StyleConfig styleConfig = ConfigHolder.instance.getStyleConfig();

                            // The style config's general interstitial URL is the fallback; if that
                            // is also null, no page is loaded for the new index.
                            if (url == null &&  styleConfig != null) {
                                url = styleConfig.getInterstitialHtmlUrl();
                            }

                            if (url != null)
                                prepareWebView(url);
                        } else {
                            // no more items available, abandoning
                            if (!DorlebexInterstitial.this.destroyed) {
                                recordFailure(1);
                                postEvent(DorlebexInterstitial.this, 18);
                                setStateClosed();
                            }
                        }


                    }
                    if (adType != null && adType == AdController.AdType.REWARDED_VIDEO)
                        webView.setWidgetType(EnumNames.widgetTypeName(8));
                    else
                        webView.setWidgetType(EnumNames.widgetTypeName(6));
                }
            });
        }

        // Runs on every call, so a reused wrapper gets the widget type of the current ad type.
        if (adType != null && adType == AdController.AdType.REWARDED_VIDEO)
            webView.setWidgetType(EnumNames.widgetTypeName(8));
        else
            webView.setWidgetType(EnumNames.widgetTypeName(6));

        // A session still open is finished here so the guard's one-second lock applies before the
        // new page loads.
        if(omSession != null) {
            Logger.error("DorlebexInterstitial", "OMSDK implementation: safeFinishOMSession is not called before a call to prepareWebViewWithLink, ");
            finishOMSession();
        }

        Logger.debug("[DORLEBEX SDK]", "omSessionTimerGuard.postWhenReleased" );
        // The load runs once the guard is released, and webView is checked for null at that point.
        omSessionTimer.postWhenReleased(new Runnable() {
            @Override
            public void run() {
                if(webView!=null) {
                    Logger.debug("[DORLEBEX SDK]","omSessionTimerGuard.complete: webView.loadHtml(url)" );
                    webView.loadHtml(url);
                } else {
                    Logger.error("[DORLEBEX SDK]","omSessionTimerGuard.complete: webView == null, skipping" );
                }
            }
        });
    }

    /**
     * Only acts when a session is open; clearing omSession afterwards lets onStartOmSession start
     * the next one.
     */
    public final void finishOMSession() {
        if(omSession!=null) {
            omSession.finish();
            // lock the timer guard for one second
            TimerGuard timerGuard = omSessionTimer;
            // For example, elapsedRealtime 50000 ms gives lockedUntil 51000; the
            // elapsed-since-boot clock does not jump when the wall clock changes.
            timerGuard.lockedUntil = SystemClock.elapsedRealtime() + 1000L;
            Logger.debug("g", android.support.v4.media.StringBuilders.of("TimerGuard: lock till: ").append(timerGuard.lockedUntil).toString());
            omSession = null;
        }
    }

    private static String toJsStringLiteral(String value) {
        // JSON string literal; '%' is written as an escape so a javascript: URL keeps it literal
        return JSONObject.quote(value).replace("%", "\\u0025");
    }

    /**
     * Each call lengthens the back-off: failureCount n gives 2^n seconds, up to maxThrottleTime,
     * counted from lastFailureTime in epoch seconds.
     */
    public final synchronized void recordFailure(int errorCode) {
        failureCount++;
        lastFailureTime = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        lastErrorCode = errorCode;
    }

    /**
     * Shows the ad if it is loaded and has not been requested yet.
     */
    public synchronized void showIfLoaded() {
        // Only state 3 passes; any other state just logs and returns.
        if (!isLoaded()) {
            Logger.warn("DorlebexInterstitial", "Interstitial Ad is not loaded! Please call loadAd() first.");
            return;
        }

        // A load is shown at most once; loadAd clears the flag for the next load.
        if (!showRequested) {
            showRequested = true;
            show();
        }
    }

    public interface Listener
    {
    }

    /**
     * Static so WaterfallLoadTask can post through the same path; the bus event carries only the
     * id, and ref.placement.data must be non-null.
     */
    public static void postEvent(final DorlebexInterstitial ref, int eventId){
        AdEvent event = new AdEvent(eventId);
        String placementId = ref.placement.data.uniqueId;
        MessageBus.getDefault().post(event);
    }
}
