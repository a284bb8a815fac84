/*
 * Builds its whole view tree in the constructor: a vertical page holding a 48dp top bar over a
 * ConfigurationView, with a hidden black video layer stacked above it in a FrameLayout. The page's
 * WebView gets a client that starts and ends a spinner through LoadingProgressCallbacks and sends
 * non-web and Play links out of the player. open() loads contentItem.data and shows the dialog.
 * close() clears pending handler work, stops loading and dismisses. Window focus changes go to
 * WebPlayerFocusListener.
 */
package com.dorlebex.sdk.api.players.web_player;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dorlebex.sdk.api.ui_views.DorlebexTopBar;
import com.dorlebex.sdk.api.ui_views.html_view.DorlebexWebView;
import com.dorlebex.sdk.api.ui_views.web_unit_view.ConfigurationView;

import app.fullscreen.FullscreenWebController;
import app.host.ContentItem;
import app.webplayer.callbacks.LoadingProgressCallbacks;
import app.webplayer.callbacks.WebPlayerFocusListener;
import image.SdkUtils;

/**
 * Web player: a full-screen dialog with a top bar (spinner, close) over a WebView that loads the
 * item's data URL. Store links the page leads to open in the store app and close the player.
 */
public class WebPlayer extends Dialog {

    /** Kind of content. */
    public final WebPlayerKind kind;
    /**
     * Main-thread handler; close() removes every callback and message queued on it.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());
    /** Page area; its WebView keeps the last URL the page tried to leave for. */
    public ConfigurationView pageView;
    public DorlebexTopBar topBar;
    /** Widget type and style id of the caller. */
    public final String widgetType;
    public final String styleId;
    public final ContentItem contentItem;

    private final LoadingProgressCallbacks progressCallbacks;
    private final WebPlayerFocusListener focusListener;

    public WebPlayer(Context context, ContentItem item, String hostWidget, String styleId, WebPlayerKind kind, boolean rewarded) {
        // A full-screen theme with no title bar, so the dialog covers the whole screen.
        super(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        contentItem = item;
        widgetType = hostWidget;
        this.styleId = styleId;
        this.kind = kind;
        progressCallbacks = new LoadingProgressCallbacks(this);
        focusListener = new WebPlayerFocusListener(this);

        LinearLayout page = new LinearLayout(context);
        page.setOrientation(LinearLayout.VERTICAL);
        page.setBackgroundColor(Color.WHITE);
        topBar = new DorlebexTopBar(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The close button goes through LoadingProgressCallbacks rather than calling
                // close() directly.
                progressCallbacks.closePlayer();
            }
        });
        page.addView(topBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                SdkUtils.dpToPixels(context, 48)));
        pageView = new ConfigurationView(context);
        // A height of 0 with weight 1 lets the page area take all the height left under the bar.
        page.addView(pageView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));

        // full-screen HTML5 video is shown in this layer, over the page
        FrameLayout videoLayout = new FrameLayout(context);
        videoLayout.setBackgroundColor(Color.BLACK);
        // Hidden at first. It is added after the page, so it draws on top when shown.
        videoLayout.setVisibility(View.GONE);

        FrameLayout root = new FrameLayout(context);
        root.addView(page, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        root.addView(videoLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT));
        setContentView(root);

        final DorlebexWebView webView = pageView.getDorlebexWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // Lets page media start without a tap.
        settings.setMediaPlaybackRequiresUserGesture(false);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressCallbacks.showSpinner();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressCallbacks.hideSpinner();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Recorded before the decision, so links that leave the player are remembered too.
                webView.mLastOverloadUrl = url;
                boolean web = url.startsWith("https://") || url.startsWith("http://");
                if (!web || url.contains("play.google.com")) {
                    openExternal(url);
                    // Returning true stops the WebView from loading the link itself.
                    return true;
                }
                // Returning false lets the WebView load the link in place.
                return false;
            }
        });
        webView.setWebChromeClient(new FullscreenWebController(page, videoLayout, null, webView, getWindow()));
    }

    /** Loads the item's page and shows the player. */
    public void open() {
        // With no item or no data, the dialog still opens, with nothing loaded.
        if (contentItem != null && contentItem.data != null) {
            pageView.getDorlebexWebView().loadUrl(contentItem.data);
        }
        show();
    }

    /** Closes the player. */
    public void close() {
        // A null token removes all pending callbacks and messages, so nothing queued runs after
        // dismissal.
        handler.removeCallbacksAndMessages(null);
        pageView.getDorlebexWebView().stopLoading();
        dismiss();
    }

    /** Runs a javascript: URL in the page. */
    public void runScript(String script) {
        // Goes through loadUrl, so the script must carry the javascript: scheme to run rather than
        // navigate.
        pageView.getDorlebexWebView().loadUrl(script);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Forwarded after the dialog's own handling.
        focusListener.onFocusChanged(hasFocus);
    }

    /** A store or other app link: hand it to the app that opens it, then close the player. */
    private void openExternal(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // Needed so startActivity works even when the dialog's context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
        // Runs even when no app takes the link, so the player always closes.
        close();
    }
}
