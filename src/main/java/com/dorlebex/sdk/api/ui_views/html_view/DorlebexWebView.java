package com.dorlebex.sdk.api.ui_views.html_view;

import android.content.Context;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * The SDK's WebView: remembers the last URL it was asked to leave for, and hands JSON events to
 * the page's onDorlebexEvent function.
 */
public class DorlebexWebView extends WebView {

    public String mLastOverloadUrl;

    public DorlebexWebView(Context context) {
        super(context);
    }

    public String getLastOverloadUrl() {
        return mLastOverloadUrl;
    }

    public void dispatchJsonEvent(JSONObject event) {
        evaluateJavascript("if (window.onDorlebexEvent) { onDorlebexEvent(" + event.toString() + "); }", null);
    }
}
