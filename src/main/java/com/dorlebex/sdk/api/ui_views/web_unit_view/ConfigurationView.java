/*
 * Wraps one DorlebexWebView, created in the constructor and stretched to fill the frame;
 * getDorlebexWebView hands out that same instance, so callers load pages into the view this frame
 * displays.
 */
package com.dorlebex.sdk.api.ui_views.web_unit_view;

import android.content.Context;
import android.widget.FrameLayout;

import com.dorlebex.sdk.api.ui_views.html_view.DorlebexWebView;

/**
 * The web player's page area, holding its WebView.
 */
public class ConfigurationView extends FrameLayout {

    /** Listener of the page area. */
    public interface Listener {
    }

    private final DorlebexWebView webView;

    public ConfigurationView(Context context) {
        super(context);
        webView = new DorlebexWebView(context);
        addView(webView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public DorlebexWebView getDorlebexWebView() {
        return webView;
    }
}
