package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonEventDispatchTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String json;

    public JsonEventDispatchTask(HtmlViewWrapper wrapper, String json) {
        this.wrapper = wrapper; this.json = json;
    }

    @Override
    public void run() {
        // Malformed JSON is dropped silently: no event is dispatched and nothing is logged.
        try { wrapper.mWebView.dispatchJsonEvent(new JSONObject(json)); } catch (JSONException ignored) {}
    }
}
