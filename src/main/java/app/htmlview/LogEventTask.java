/*
 * Runnable that turns an analytics call reported by the page into an EventManager event. It
 * debug-logs every argument along with the wrapper's style id and widget type. It builds an
 * EventRecord with retryCount 1 and merges the optional JSON string into the record's params. It
 * then sends the event with the given category, action and label. The type argument is only
 * logged, and this send passes 1 where the impression and error paths pass 0.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import java.util.Iterator;

import org.json.JSONObject;

import events.EventManager;
import events.EventRecord;
import image.Logger;
import logging.ErrorLogger;

public class LogEventTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String eventType, category, action, label, jsonData;

    public LogEventTask(HtmlViewWrapper wrapper, String type, String cat, String act, String lbl, String json) {
        this.wrapper = wrapper; eventType = type; category = cat; action = act;
        label = lbl; jsonData = json;
    }

    @Override
    public void run() {
        Logger.debug("JANE", new StringBuilder("type = ").append(eventType).toString());
        Logger.debug("JANE", "category = " + category);
        Logger.debug("JANE", "action = " + action);
        Logger.debug("JANE", "label = " + label);
        Logger.debug("JANE", "jsonData = " + jsonData);
        Logger.debug("JANE", "mStyleId = " + wrapper.mStyleId);
        Logger.debug("JANE", "mWidgetType = " + wrapper.mWidgetType);
        EventRecord record = new EventRecord();
        record.retryCount = 1;
        // A null jsonData sends the event with no extra params; malformed JSON is logged by the
        // outer catch and the event is still sent.
        if (jsonData != null) {
            try {
                // A record with no params takes the parsed object as is; otherwise each key is
                // copied in, overwriting a same-named key, and a key that fails is logged and
                // skipped.
                if (record.params == null) {
                    record.params = new JSONObject(jsonData);
                } else {
                    JSONObject jObj = new JSONObject(jsonData);
                    Iterator<String> i = jObj.keys();
                    while (i.hasNext()) {
                        String str = i.next();
                        try {
                            Object val = jObj.get(str);
                            record.params.put(str, val);
                        } catch (Exception exc) {
                            Logger.error(record.tag,
                                    "Error when trying to add iterate JsonObject: " + exc.getMessage());
                        }
                    }
                }
            } catch (Exception exc) {
                ErrorLogger.log(exc, new StringBuilder("Error when trying to add jsonAsString to JsonObject: "), record.tag);
            }
        }
        EventManager manager = EventManager.getInstance(wrapper.getContext());
        manager.sendEvent(wrapper.getContext(), wrapper.mWidgetType, wrapper.mStyleId, 1, record, category, action, label);
    }
}
