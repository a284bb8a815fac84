/*
 * Swaps a WebView page for its HTML5 full-screen video and back. onShowCustomView stores the video
 * view and its callback, hides nonVideoView and fills videoLayout with the video. onHideCustomView
 * reverses those steps and clears the stored pair. When immersiveModeCallback is set, it is
 * switched on at show and off at hide.
 */
package webchrome;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows HTML5 full-screen video: the page view is hidden and the video view is put into the
 * video layout; immersiveModeCallback is told when full screen starts and ends.
 */
public class FullscreenChromeClient extends WebChromeClient {

    public interface ImmersiveModeCallback {
        void setImmersiveMode(boolean enabled);
    }

    public ImmersiveModeCallback immersiveModeCallback;

    public final View nonVideoView;
    public final ViewGroup videoLayout;
    public final View loadingView;
    public final WebView webView;

    /**
     * Non-null only between a show and its matching hide. onHideCustomView uses it to decide
     * whether there is anything to undo.
     */
    private View customView;
    private CustomViewCallback customViewCallback;

    public FullscreenChromeClient(View nonVideoView, ViewGroup videoLayout, View loadingView, WebView webView) {
        this.nonVideoView = nonVideoView;
        this.videoLayout = videoLayout;
        this.loadingView = loadingView;
        this.webView = webView;
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        customView = view;
        customViewCallback = callback;
        nonVideoView.setVisibility(View.INVISIBLE);
        videoLayout.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        videoLayout.setVisibility(View.VISIBLE);
        if (immersiveModeCallback != null) {
            immersiveModeCallback.setImmersiveMode(true);
        }
    }

    @Override
    public void onHideCustomView() {
        // A hide with no prior show, or a second hide, returns here. The view is not removed twice
        // and no callback fires twice.
        if (customView == null) {
            return;
        }
        videoLayout.removeView(customView);
        videoLayout.setVisibility(View.GONE);
        nonVideoView.setVisibility(View.VISIBLE);
        if (customViewCallback != null) {
            // Tells WebView that the custom view is gone, so the page can leave its full-screen
            // state.
            customViewCallback.onCustomViewHidden();
        }
        customView = null;
        customViewCallback = null;
        if (immersiveModeCallback != null) {
            immersiveModeCallback.setImmersiveMode(false);
        }
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Falls back to WebChromeClient's own progress view when the constructor was given no
        // loading view.
        return loadingView != null ? loadingView : super.getVideoLoadingProgressView();
    }
}
