/*
 * Runnable that builds a ContentItem from a JSON array supplied by the page and launches it
 * through PromotedContentLauncher. The array holds a header row of property names at index 0 and a
 * value row at index 1. The wrapper's mClickEnabled flag allows only one launch at a time, and the
 * launcher's callback sets the flag back.
 */
package app.htmlview;

import android.text.TextUtils;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.host.ContentItem;
import image.Logger;
import promotion.PromotedContentLauncher;

public class PromotedItemsParseTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String json;
    public final int position;

    public PromotedItemsParseTask(HtmlViewWrapper wrapper, String json, int position) {
        this.wrapper = wrapper; this.json = json; this.position = position;
    }

    @Override
    public void run() {
        ContentItem item = null;
        try {
            JSONArray jsonArray = new JSONArray(json);
            // Fewer than two rows leaves item null, so nothing launches; for example
            // [["id","title"],["42","Game"]] maps id to 0 and title to 1, and ContentItem reads
            // the value row by those indexes.
            if (jsonArray.length() > 1) {
                JSONArray propsArray = jsonArray.getJSONArray(0);
                // LinkedHashMap keeps the header order; a repeated name keeps the index of its
                // last column.
                HashMap<String, Integer> propertiesMap = new LinkedHashMap<>();
                if (propsArray != null && propsArray.length() > 0) {
                    for (int k = 0; k < propsArray.length(); k++) {
                        String propName = propsArray.getString(k);
                        propertiesMap.put(propName, k);
                    }
                }
                if (!propertiesMap.isEmpty() && jsonArray.getJSONArray(1) != null) {
                    item = new ContentItem(jsonArray.getJSONArray(1), propertiesMap);
                }
            }
        } catch (JSONException exc) {
            String msg = exc.getLocalizedMessage();
            if (!TextUtils.isEmpty(msg)) Logger.error("[DORLEBEX SDK]", msg);
        }
        if (item != null && wrapper.mClickEnabled) {
            // mClickEnabled is cleared before launching, so later parses launch nothing until the
            // launcher sets it again 3 s later.
            wrapper.mClickEnabled = false;
            if (wrapper.mContextRef != null && wrapper.mContextRef.get() != null) {
                PromotedContentLauncher.handleContentClick(wrapper.mContextRef.get(), item,
                        wrapper.mWidgetType, wrapper.mStyleId, position, true, new PromotedContentLauncher.ClickCallback() {
                            @Override
                            public void onClickHandled() {
                                wrapper.mClickEnabled = true;
                            }
                        });
            }
        }
    }
}
