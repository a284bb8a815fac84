/*
 * Loads an interstitial's content waterfall through EventSender and applies the result to the
 * DorlebexInterstitial returned by the callback. The loading flag lets only one request run at a
 * time, and it is cleared in both the success and failure callbacks. Empty or missing data records
 * a failure and closes the interstitial. Otherwise the items are copied into the host and the
 * first item's HTML page is prepared in its WebView.
 */
package promotion;

import android.content.ContentValues;
import android.content.Context;
import android.util.Log;

import app.host.ContentGroup;
import app.host.ContentItem;

import events.EventManager;

import image.StyleConfig;

import java.util.ArrayList;

import dorlebex.net.ApiResponse;
import dorlebex.net.EventSender;
import dorlebex.net.ResponseListener;
import dorlebex.net.WaterfallRequest;

import configuration.ConfigHolder;

import interstitial.DorlebexInterstitial;

public class ContentLoader {

    /**
     * May be null; every result branch then does nothing except clear loading.
     */
    public ContentLoaderCallback callback;
    /**
     * Set while a request is in flight. Further loadWaterfall calls are dropped, not queued, until
     * a callback clears it.
     */
    public boolean loading;

    public ContentLoader(ContentLoaderCallback callback) {
        this.callback = callback;
    }

    public void loadWaterfall(final Context context, final String hostWidget, final String dorlebexId, final String customKey) {
        if (!loading) {
            loading = true;

            EventSender sender = EventSender.getInstance(context);
            ResponseListener<ContentGroup> listener = new ResponseListener<ContentGroup>() {
                @Override
                public void onSuccess(ApiResponse<?> contentGroupApiResponse) {
                    // Null data is handled like a transport failure: failure code 1 and event 18.
                    if (contentGroupApiResponse.data != null) {
                        ContentGroup contentGroup = (ContentGroup) contentGroupApiResponse.data;

                        // Null and empty item lists both count as nothing to show.
                        boolean contentToShow = contentGroup.items != null && !contentGroup.items.isEmpty();
                        int promotedCount = 0;
                        if (contentToShow) {
                            for (ContentItem item : contentGroup.items) {
                                if (item.promoted) promotedCount++;
                            }
                        }
                        // The promoted count is logged even when nothing will be shown. For
                        // example, three items with two promoted log 2, and an empty list logs 0.
                        EventManager.getInstance(context).logIntEvent(context, hostWidget, dorlebexId, 0, "Sponsored Content", "Impression Served", null, promotedCount);
                        if (!contentToShow) {
                            if (callback != null) {
                                // An empty list closes the interstitial with failure code 2 and
                                // event 19, distinct from the 1 and 18 used for missing data.
                                Log.d("ContentLogicLoader", "loadWaterfall | isHasContentToShow() = false. No offers.");
                                DorlebexInterstitial host = callback.owner();
                                host.recordFailure(2);
                                DorlebexInterstitial.postEvent(host, 19);
                                host.setStateClosed();
                            }
                        } else {
                            if (callback != null) {
                                DorlebexInterstitial host = callback.owner();
                                host.adResponse = contentGroup;
                                // Builds a new list so the host's waterfall does not share the
                                // response's item list.
                                host.waterfall = new ArrayList<ContentItem>();
                                host.waterfall.addAll(contentGroup.items);
                                if (host.waterfall.size() > 0) {
                                    host.waterfallIndex = 0;
                                    ContentItem contentItem = host.waterfall.get(0);

                                    // The first item's own URL wins. The style config URL is only
                                    // a fallback, and if both are null no WebView is prepared.
                                    String url = host.getHtmlUrl(contentItem);
                                    StyleConfig style = ConfigHolder.instance.getStyleConfig();
                                    if (url == null && style != null) {
                                        url = style.getInterstitialHtmlUrl();
                                    }
                                    if (url != null) {
                                        host.prepareWebView(url);
                                    }
                                }
                            }
                        }
                    } else {
                        if (callback != null) {
                            DorlebexInterstitial host = callback.owner();
                            host.recordFailure(1);
                            DorlebexInterstitial.postEvent(host, 18);
                            host.setStateClosed();
                        }
                    }
                    // Cleared last, after the host has been updated, so a new request cannot start
                    // partway through handling this response.
                    loading = false;
                }

                @Override
                public void onFailure() {
                    if (callback != null) {
                        DorlebexInterstitial host = callback.owner();
                        host.recordFailure(1);
                        DorlebexInterstitial.postEvent(host, 18);
                        host.setStateClosed();
                    }
                    loading = false;
                }
            };
            ContentValues values = new ContentValues();
            values.put("method_name", "waterfall");
            // The request is tagged with method_name "waterfall" and delivers its outcome to the
            // listener above.
            sender.sendWithParams(context, values, new WaterfallRequest(sender, dorlebexId, hostWidget, customKey, context, listener));
        }
    }

    /**
     * Lets the loader reach the interstitial it works for without holding a reference to it.
     */
    public interface ContentLoaderCallback {
        /** The interstitial that asked for the waterfall. */
        DorlebexInterstitial owner();
    }
}
