/*
 * Runnable that logs a sponsored-content conversion. It parses the position, reward key and reward
 * value strings into ints. It puts these together with the item and advertiser ids into an
 * EventRecord. It sends the record through EventManager under category "Sponsored Content", action
 * "Conversion" and the given label, following the impression task's send path with two reward
 * fields added.
 */
package app.htmlview;

import android.content.Context;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import events.EventManager;
import events.EventRecord;
import logging.ErrorLogger;

public class SponsoredConversionTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String positionText, rewardKeyText, rewardValueText, eventLabel, advertiserId, itemId;

    public SponsoredConversionTask(HtmlViewWrapper wrapper, String position, String rewardKey, String rewardValue, String label, String advertiser, String item) {
        this.wrapper = wrapper; positionText = position; rewardKeyText = rewardKey;
        rewardValueText = rewardValue; eventLabel = label; advertiserId = advertiser; itemId = item;
    }

    @Override
    public void run() {
        // Each parse fails on its own: a bad string is logged and only that field stays 0; for
        // example position "2", key "x" and value "50" send 2, 0 and 50.
        int pos = 0, key = 0, val = 0;
        try { pos = Integer.parseInt(positionText); } catch (Exception exc) {
            ErrorLogger.log(exc, new StringBuilder("Error when trying to parse positionIndex: "), "HtmlViewWrapper");
        }
        try { key = Integer.parseInt(rewardKeyText); } catch (Exception exc) {
            ErrorLogger.log(exc, new StringBuilder("Error when trying to parse rewardKey: "), "HtmlViewWrapper");
        }
        try { val = Integer.parseInt(rewardValueText); } catch (Exception exc) {
            ErrorLogger.log(exc, new StringBuilder("Error when trying to parse rewardValue: "), "HtmlViewWrapper");
        }
        EventRecord record = new EventRecord();
        EventManager manager = EventManager.getInstance(wrapper.getContext());
        Context context = wrapper.getContext();
        String widgetType = wrapper.mWidgetType;
        String styleId = wrapper.mStyleId;
        try {
            record.putString("ItemID", itemId);
            record.putString("AdvertiserID", advertiserId);
            record.putInt("ItemIndex", pos);
            record.putInt("intField", key);
            record.putInt("intField2", val);
            manager.sendEvent(context, widgetType, styleId, 0, record, "Sponsored Content", "Conversion", eventLabel);
        } catch (Exception exc) {
            ErrorLogger.log(exc, new StringBuilder("Error on EventManager logSponsoredConversionEvent "), "[DORLEBEX SDK]");
        }
    }
}
