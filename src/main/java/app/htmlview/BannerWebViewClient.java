/*
 * Drives a banner WebView's page lifecycle and link handling for an HtmlViewWrapper. Page start
 * and page finish go to wrapper.mHandler as messages 1 and 0. Load errors become a "WebView Error"
 * event sent through EventManager. Plain http traffic is blocked both for subresources and for
 * navigation. Link taps are routed by the current content item's action to the Play Store, to
 * openUrl, or back to the default WebView handling. All state lives on the shared wrapper, so
 * fields such as mResizeOnLoad, mBlockNavigation and mContentItem must be set there before pages
 * load.
 */
package app.htmlview;

import android.graphics.Bitmap;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import java.util.Objects;

import org.json.JSONObject;

import content.ActionType;
import events.EventManager;
import events.EventRecord;
import image.Logger;
import logging.ErrorLogger;

public class BannerWebViewClient extends WebViewClient {
    /**
     * Shared wrapper whose handler, web view, content item and flags every callback reads; being
     * final, it is never replaced after construction.
     */
    public final HtmlViewWrapper wrapper;

    public BannerWebViewClient(HtmlViewWrapper wrapper) { this.wrapper = wrapper; }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // Message 0 makes the handler report the load to the listener and finish init timing; it
        // is posted before the resize call below runs.
        wrapper.mHandler.sendEmptyMessage(0);
        if (wrapper.mResizeOnLoad) {
            Logger.debug("[DORLEBEX SDK]", "DorlebexBannerPresenter | onPageFinished | calling js.resize");
            // The page measures its own body and reports the size back through the DorlebexAndroid
            // interface.
            wrapper.mWebView.loadUrl("javascript:DorlebexAndroid.resize(document.body.getBoundingClientRect().width, document.body.getBoundingClientRect().height)");
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        // Message 1 makes the handler call the listener's onPageLoadStarted.
        wrapper.mHandler.sendEmptyMessage(1);
    }

    @Override
    public void onReceivedError(WebView view, int errorCode, String desc, String failingUrl) {
        Logger.debug("[DORLEBEX SDK]", "DorlebexBannerPresenter | onReceivedError: " + errorCode + ", description: " + desc);
        EventRecord record = new EventRecord();
        // Item and advertiser ids are added only when a content item is set; the error event is
        // still sent without them.
        if (wrapper.mContentItem != null) {
            record.putString("ItemID", wrapper.mContentItem.id);
            record.putString("AdvertiserID", wrapper.mContentItem.advertiserId);
        }
        EventManager.getInstance(wrapper.getContext())
                .sendEvent(wrapper.getContext(), wrapper.mWidgetType, wrapper.mStyleId, 0, record,
                        "WebView Error", String.valueOf(errorCode).concat(": ").concat(desc), failingUrl);
    }

    @Override
    public void onLoadResource(WebView view, String url) {}

    @Override
    public WebResourceResponse shouldInterceptRequest(WebView view, String url) {
        return url.startsWith("http://") ? new WebResourceResponse(null, null, null)
                : super.shouldInterceptRequest(view, url);
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true stops the WebView from loading the URL itself; with navigation blocked,
        // every link is swallowed before it is recorded or logged.
        if (wrapper.mBlockNavigation) return true;
        // Plain http links are dropped as well, matching the subresource blocking above.
        if (url.startsWith("http://")) return true;
        // Only links that pass both checks are remembered as the wrapper's last URL.
        wrapper.mLastUrl = url;
        events.LogHelper.log("DorlebexBannerPresenter | shouldOverrideUrlLoading | url: ", url, "[DORLEBEX SDK]");
        // For this one item action the link is left to the default WebView behaviour instead of
        // the wrapper's openers.
        if (wrapper.mContentItem != null && wrapper.mContentItem.action != null && wrapper.mContentItem.action == ActionType.ROVIO_ITEM) {
            return super.shouldOverrideUrlLoading(view, url);
        }
        HtmlViewWrapper w = wrapper;
        Objects.requireNonNull(w);
        // Every branch below returns true, so the WebView never loads the link in place; an
        // exception thrown by an opener is logged and the link is still consumed.
        try {
            if (w.mContentItem != null && w.mContentItem.action != null) {
                // A promoted Play app opens the Play Store; HTML playback checks extras.
                switch (w.mContentItem.action) {
                    case PROMOTED_PLAY_APPLICATION:
                        w.openPlayStore(url);
                        return true;
                    case HTML_PLAYBACK:
                        JSONObject extras = w.mContentItem.extras;
                        if (extras != null) {
                            try {
                                // Extras with cpi_play true open the Play Store; otherwise the
                                // link goes to openUrl.
                                if (extras.optBoolean("cpi_play", false)) {
                                    w.openPlayStore(url);
                                    return true;
                                }
                                w.openUrl(url);
                                return true;
                            } catch (Exception e) {
                                w.openUrl(url);
                                return true;
                            }
                        }
                        w.openUrl(url);
                        return true;
                    default:
                        w.openUrl(url);
                        return true;
                }
            }
            // Reached when there is no content item or the item has no action.
            w.openUrl(url);
            return true;
        } catch (Exception e2) {
            ErrorLogger.log(e2, new StringBuilder("Error when trying to open google start for promoted app: \n"), "HtmlViewWrapper");
            return true;
        }
    }
}
