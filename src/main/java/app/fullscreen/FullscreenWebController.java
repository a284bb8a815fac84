/*
 * A fullscreen chrome client that keeps the host Window and registers an ImmersiveModeToggler as
 * the base class's immersive mode callback, so entering and leaving fullscreen edits that window.
 */
package app.fullscreen;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import webchrome.FullscreenChromeClient;

public class FullscreenWebController extends FullscreenChromeClient {
    public final Window window;

    public FullscreenWebController(View nonVideoView, ViewGroup videoLayout, View loadingView, WebView webView, Window window) {
        super(nonVideoView, videoLayout, null, webView);
        this.window = window;
        this.immersiveModeCallback = new ImmersiveModeToggler(this);
    }

    /**
     * Left empty, so progress updates do nothing here and the base handling does not run.
     */
    @Override
    public void onProgressChanged(WebView webView, int newProgress) {
    }
}
