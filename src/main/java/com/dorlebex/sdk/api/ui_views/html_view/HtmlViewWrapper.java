/*
 * Wraps one DorlebexWebView that fills the frame and connects it both ways. Pages call out through
 * the JsBridge object added as "DorlebexAndroid", and the app calls in through loadHtml,
 * invokeJavascript and refresh. Every bridge call moves to the main thread through mHandler: as a
 * posted task given the wrapper, as a Runnable calling mListener, or as a numbered message. Links
 * leave through openUrl, sometimes after PromotedContentLauncher's password check. They use the
 * soft-referenced construction context, falling back to getContext().
 */
package com.dorlebex.sdk.api.ui_views.html_view;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.widget.FrameLayout;

import org.json.JSONObject;

import java.lang.ref.SoftReference;

import app.callback.ItemSelectListener;
import app.fullscreen.DorlebexWebChromeClient;
import app.host.ContentItem;
import app.htmlview.BannerWebViewClient;
import app.htmlview.FocusChangeListener;
import app.htmlview.HtmlAdListener;
import app.htmlview.ImpressionEventTask;
import app.htmlview.JavascriptBoolCallTask;
import app.htmlview.JsonEventDispatchTask;
import app.htmlview.LogEventTask;
import app.htmlview.OrientationTask;
import app.htmlview.PromotedItemClickTask;
import app.htmlview.PromotedItemsParseTask;
import app.htmlview.SaveCookieTask;
import app.htmlview.SizeCalculationTask;
import app.htmlview.SponsoredConversionTask;
import app.htmlview.VisibilityChangeTask;
import app.htmlview.WrapperMessageHandler;
import app.htmlview.WrapperRefreshListener;
import app.solletix.SolleTixDialog;
import image.SdkUtils;
import promotion.PromotedContentLauncher;

/**
 * A view holding the SDK's WebView. The page talks to it through the JavaScript interface
 * "DorlebexAndroid" (see JsBridge); page lifecycle and ad messages reach the HtmlAdListener
 * through mHandler on the main thread.
 */
public class HtmlViewWrapper extends FrameLayout {

    /** Set on the loader wrapper so the first page load can be timed. */
    public interface SdkInitListener {
    }

    /**
     * Show and hide hook. The default set in the constructor switches this view between VISIBLE
     * and INVISIBLE.
     */
    public interface VisibilityController {
        void show();

        void hide();
    }

    /** Ad states a page reports with setAdState (by index). */
    public enum AdState {
        /**
         * Index and code differ by one: index 0 is CLOSED with code 1, and index 2 is LOADED with
         * code 3.
         */
        CLOSED(1),
        LOADING(2),
        LOADED(3),
        SHOWING(4);

        public final int code;

        AdState(int code) {
            this.code = code;
        }
    }

    /**
     * Static count of wrappers constructed in this process, incremented in the constructor.
     */
    public static int sInstanceCount;

    public DorlebexWebView mWebView;
    public WrapperMessageHandler mHandler;
    /**
     * May be null. Every posted listener call checks it when the call runs, not when it is posted.
     */
    public HtmlAdListener mListener;
    public SdkInitListener mInitCallback;
    public String mWidgetType;
    public String mStyleId;
    public ContentItem mContentItem;
    public boolean mResizeOnLoad;
    public boolean mBlockNavigation;
    public String mLastUrl;
    /**
     * Soft reference to the constructing context; currentContext() falls back to getContext() once
     * it is cleared.
     */
    public SoftReference<Context> mContextRef;
    public ItemSelectListener mItemSelectListener;
    public boolean mClickEnabled = true;
    public String mCookieKeyPrefix = "";
    public VisibilityController mVisibilityController;

    private final FocusChangeListener mFocusListener;

    /**
     * A headless wrapper (the config's loader page) is never put on screen; otherwise the wrapper
     * is shown by the ad activity.
     */
    public HtmlViewWrapper(Context context, boolean headless) {
        super(context);
        sInstanceCount++;
        mContextRef = new SoftReference<>(context);
        // Created before the bridge is added, since every bridge method posts or sends through it.
        mHandler = new WrapperMessageHandler(this, Looper.getMainLooper());
        mFocusListener = new FocusChangeListener(this);

        mWebView = new DorlebexWebView(context);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page media play without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        mWebView.setWebViewClient(new BannerWebViewClient(this));
        mWebView.setWebChromeClient(new DorlebexWebChromeClient());
        // Pages reach JsBridge as window.DorlebexAndroid; the object is visible to pages loaded
        // after this call.
        mWebView.addJavascriptInterface(new JsBridge(), "DorlebexAndroid");
        addView(mWebView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        mVisibilityController = new VisibilityController() {
            @Override
            public void show() {
                setVisibility(VISIBLE);
            }

            @Override
            public void hide() {
                // INVISIBLE keeps the view's layout space, unlike GONE, so hiding does not reflow
                // the parent.
                setVisibility(INVISIBLE);
            }
        };
    }

    public void setSdkInitListener(SdkInitListener listener) {
        mInitCallback = listener;
    }

    public void setHtmlWebViewListener(HtmlAdListener listener) {
        mListener = listener;
    }

    public void setWidgetType(String widgetType) {
        mWidgetType = widgetType;
    }

    /**
     * The URL loads in the WebView with the bridge and clients set in the constructor.
     */
    public void loadHtml(String url) {
        mWebView.loadUrl(url);
    }

    public void invokeJavascript(String script) {
        // Uses loadUrl, so the script needs the javascript: scheme.
        mWebView.loadUrl(script);
    }

    public void refresh() {
        // Reloads the current page with the bridge still attached.
        mWebView.reload();
    }

    /** Opens a store link, behind the parental gate when the lock is on. */
    public void openPlayStore(final String url) {
        final Context context = currentContext();
        PromotedContentLauncher.verifyPassword(context, new PromotedContentLauncher.PasswordCallback() {
            @Override
            public void onResult(boolean isPasswordCorrect) {
                // A wrong password opens nothing.
                if (isPasswordCorrect) {
                    openUrl(url);
                }
            }

            @Override
            public void onCancel() {
                // Cancelling the check opens the link anyway.
                openUrl(url);
            }
        });
    }

    /** Opens the link outside the ad, in the app that handles it. */
    public void openUrl(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK lets this start from a non-Activity context; if no app handles the link,
            // nothing happens.
            currentContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        // Forwarded to FocusChangeListener after the frame's own handling.
        super.onWindowFocusChanged(hasWindowFocus);
        mFocusListener.onFocusChanged(hasWindowFocus);
    }

    private Context currentContext() {
        // Null when the reference was cleared or never set.
        Context context = mContextRef != null ? mContextRef.get() : null;
        return context != null ? context : getContext();
    }

    private void sendMessage(int what, boolean flag, String json) {
        // arg1 carries the flag as 1 or 0, arg2 is 0 and obj is the JSON string; the message is
        // taken from the pool.
        Message.obtain(mHandler, what, flag ? 1 : 0, 0, json).sendToTarget();
    }

    private static JSONObject parse(String json) {
        // Null, empty and malformed text all give null, so listeners receive a null config instead
        // of an exception; for example, "{" gives null.
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * The page's interface. Calls arrive on a WebView thread; everything is handed to the main
     * thread.
     */
    public class JsBridge {

        @JavascriptInterface
        public void resize(final float width, final float height) {
            // Runs on the main thread because layout params may only be changed there.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    ViewGroup.LayoutParams params = getLayoutParams();
                    // Without layout params, as before the view is added to a parent, the resize
                    // is dropped.
                    if (params != null) {
                        // Both sizes arrive in dp and are converted to pixels here.
                        params.width = SdkUtils.dpToPixels(getContext(), width);
                        params.height = SdkUtils.dpToPixels(getContext(), height);
                        setLayoutParams(params);
                    }
                }
            });
        }

        /** Answers with functionName('true'|'false'): is the parental lock on. */
        @JavascriptInterface
        public void isParentalLockActive(String functionName) {
            // The lock state is read now, on the calling thread; only the JavaScript answer is
            // posted.
            mHandler.post(new JavascriptBoolCallTask(HtmlViewWrapper.this, functionName,
                    SolleTixDialog.isSolleTixActive(currentContext())));
        }

        @JavascriptInterface
        public void dispatchEvent(String json) {
            // The raw JSON is handed on unparsed.
            mHandler.post(new JsonEventDispatchTask(HtmlViewWrapper.this, json));
        }

        @JavascriptInterface
        public void setOrientation(int orientation) {
            // The orientation int passes through unchanged and is handled on the main thread.
            mHandler.post(new OrientationTask(HtmlViewWrapper.this, orientation));
        }

        @JavascriptInterface
        public void setViewVisible(boolean visible) {
            mHandler.post(new VisibilityChangeTask(HtmlViewWrapper.this, visible));
        }

        /** Parental lock dialog in the middle of the screen. */
        @JavascriptInterface
        public void showParentalLock() {
            mHandler.post(new SizeCalculationTask(HtmlViewWrapper.this));
        }

        /** Parental lock dialog; the page is reloaded when it closes. */
        @JavascriptInterface
        public void toggleParentalLock() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Shown from the main thread, since a dialog cannot be shown from the
                    // WebView's thread.
                    SolleTixDialog.showDialog(currentContext(), false, 0.5F, 0.5F,
                            new WrapperRefreshListener(HtmlViewWrapper.this));
                }
            });
        }

        @JavascriptInterface
        public void saveCookie(String key, String value, String type) {
            mHandler.post(new SaveCookieTask(HtmlViewWrapper.this, key, value, type));
        }

        @JavascriptInterface
        public void onPromotedItemClick(String index, String id, String name, String clickUrl, String storeUrl,
                                        String packageName) {
            // All six values pass as strings, including index.
            mHandler.post(new PromotedItemClickTask(HtmlViewWrapper.this, index, id, name, clickUrl, storeUrl,
                    packageName));
        }

        /** The item as [[column names], [values]]. */
        @JavascriptInterface
        public void onItemClick(String itemJson, int position) {
            mHandler.post(new PromotedItemsParseTask(HtmlViewWrapper.this, itemJson, position));
        }

        @JavascriptInterface
        public void sendImpressionEvent(String position, String label, String advertiserId, String itemId) {
            mHandler.post(new ImpressionEventTask(HtmlViewWrapper.this, position, label, advertiserId, itemId));
        }

        @JavascriptInterface
        public void sendConversionEvent(String position, String rewardKey, String rewardValue, String label,
                                        String advertiserId, String itemId) {
            mHandler.post(new SponsoredConversionTask(HtmlViewWrapper.this, position, rewardKey, rewardValue,
                    label, advertiserId, itemId));
        }

        @JavascriptInterface
        public void sendEvent(String type, String category, String action, String label, String json) {
            mHandler.post(new LogEventTask(HtmlViewWrapper.this, type, category, action, label, json));
        }

        @JavascriptInterface
        public void onOpened() {
            // Lifecycle events go as empty messages identified by what: 2 opened, 3 close, 6
            // started, 7 stopped.
            mHandler.sendEmptyMessage(2);
        }

        @JavascriptInterface
        public void close() {
            mHandler.sendEmptyMessage(3);
        }

        @JavascriptInterface
        public void onVastProperties(boolean success, String json) {
            // what 5 carries success in arg1 and the raw JSON, unparsed, in obj.
            sendMessage(5, success, json);
        }

        @JavascriptInterface
        public void onStarted() {
            mHandler.sendEmptyMessage(6);
        }

        @JavascriptInterface
        public void onStopped() {
            mHandler.sendEmptyMessage(7);
        }

        @JavascriptInterface
        public void setAdState(int state) {
            // what 8, with the page's state index unchanged in arg1 and no obj.
            Message.obtain(mHandler, 8, state, 0).sendToTarget();
        }

        @JavascriptInterface
        public void onVastResult(boolean success, String json) {
            // what 9, laid out the same way as onVastProperties.
            sendMessage(9, success, json);
        }

        @JavascriptInterface
        public void onViewLoaded(final boolean success, final String adConfig) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Checked on the main thread; with no listener the event is dropped.
                    if (mListener != null) {
                        // adConfig is parsed on the main thread; bad JSON arrives as null.
                        mListener.onViewLoaded(success, parse(adConfig));
                    }
                }
            });
        }

        @JavascriptInterface
        public void onLoadContent() {
            // This and the listener events below follow the same pattern: posted, then dropped if
            // mListener is null when it runs.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onLoadContent();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onContentLoaded(final boolean success, final String adConfig) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onContentLoaded(success, parse(adConfig));
                    }
                }
            });
        }

        @JavascriptInterface
        public void onStartOmSession() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onStartOmSession();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onImpression() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onImpression();
                    }
                }
            });
        }

        @JavascriptInterface
        public void onInteraction() {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mListener != null) {
                        mListener.onInteraction();
                    }
                }
            });
        }
    }
}
