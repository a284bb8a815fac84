/*
 * Runnable that logs a sponsored-content impression for an HtmlViewWrapper. It parses the position
 * string and builds an EventRecord holding the item id, advertiser id and item index. It then
 * sends the record through EventManager with category "Sponsored Content", action "Impression" and
 * the given label. Context, widget type and style id are read from the wrapper when the task runs,
 * not when it is built.
 */
package app.htmlview;

import android.content.Context;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import events.EventManager;
import events.EventRecord;
import logging.ErrorLogger;

public class ImpressionEventTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String positionText, eventLabel, advertiserId, itemId;

    public ImpressionEventTask(HtmlViewWrapper wrapper, String positionStr, String eventLabelStr, String advertiserStr, String itemStr) {
        this.wrapper = wrapper; positionText = positionStr;
        eventLabel = eventLabelStr; advertiserId = advertiserStr; itemId = itemStr;
    }

    @Override
    public void run() {
        int pos = 0;
        // A null or non-numeric position is logged and the index stays 0; for example "3" gives 3
        // and "abc" gives 0, and the event is still sent.
        try { pos = Integer.parseInt(positionText); } catch (Exception exc) {
            ErrorLogger.log(exc, new StringBuilder("Error when trying to parse positionIndex: "), "HtmlViewWrapper");
        }
        EventManager manager = EventManager.getInstance(wrapper.getContext());
        Context context = wrapper.getContext();
        String widgetType = wrapper.mWidgetType;
        String styleId = wrapper.mStyleId;
        try {
            EventRecord record = new EventRecord();
            record.putString("ItemID", itemId);
            record.putString("AdvertiserID", advertiserId);
            record.putInt("ItemIndex", pos);
            manager.sendEvent(context, widgetType, styleId, 0, record, "Sponsored Content", "Impression", eventLabel);
        } catch (Exception exc) {
            ErrorLogger.log(exc, new StringBuilder("Error on EventManager logImpressionEvent "), "[DORLEBEX SDK]");
        }
    }
}
