/*
 * Runnable that parses a JSON string only when it runs and hands the resulting object to the
 * wrapper's web view through dispatchJsonEvent.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

public class JsonEventDispatchTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String json;

    public JsonEventDispatchTask(HtmlViewWrapper wrapper, String json) {
        this.wrapper = wrapper; this.json = json;
    }

    @Override
    public void run() {
        // Malformed JSON is logged and no event is dispatched.
        try { wrapper.mWebView.dispatchJsonEvent(new JSONObject(json)); } catch (JSONException exc) {
            ErrorLogger.log(exc, new StringBuilder("Error when trying to dispatch json event: "), "HtmlViewWrapper");
        }
    }
}
