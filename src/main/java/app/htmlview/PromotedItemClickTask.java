/*
 * Runnable that handles a click on a promoted app reported by the page. It parses the index and
 * builds a ContentItem marked promoted with the PROMOTED_PLAY_APPLICATION action. The item then
 * goes to the wrapper's item select listener, or, when no listener is set, to
 * PromotedContentLauncher together with the store URL and package name.
 */
package app.htmlview;

import android.content.Context;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import java.lang.ref.SoftReference;

import content.ActionType;
import app.callback.ItemSelectListener;
import app.host.ContentItem;
import logging.ErrorLogger;
import promotion.PromotedContentLauncher;

public class PromotedItemClickTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String indexText, appId, title, clickUrl, storeUrl, packageName;

    public PromotedItemClickTask(HtmlViewWrapper wrapper, String indexStr, String id, String name, String url, String sUrl, String pkg) {
        this.wrapper = wrapper; indexText = indexStr; appId = id; title = name;
        clickUrl = url; storeUrl = sUrl; packageName = pkg;
    }

    @Override
    public void run() {
        int index = 0;
        // An unparsable or null index is logged and 0 is used.
        try { index = Integer.parseInt(indexText); } catch (Exception exc) {
            ErrorLogger.log(exc, new StringBuilder("Error when trying to parse item index: "), "HtmlViewWrapper");
        }
        ContentItem item = new ContentItem();
        item.id = appId; item.title = ""; item.data = title;
        item.action = ActionType.PROMOTED_PLAY_APPLICATION;
        // The item's advertiserId slot carries the click URL and data carries the title, while the
        // title field itself is left empty.
        item.advertiserId = clickUrl; item.promoted = true;
        ItemSelectListener listener = wrapper.mItemSelectListener;
        if (listener != null) {
            listener.onSelect(item, index);
        } else {
            SoftReference<Context> contextRef = wrapper.mContextRef;
            // With no listener and no live context, the click is dropped without any log.
            if (contextRef != null && contextRef.get() != null) {
                PromotedContentLauncher.handleContentClick(
                        wrapper.mContextRef.get(), item, storeUrl, packageName, index, false, null);
            }
        }
    }
}
