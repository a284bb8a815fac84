package app.webplayer.callbacks;

import app.htmlview.HtmlAdListener;
import com.dorlebex.sdk.api.ui_views.loading_progress_view.LoadingProgressView;

public class LoadingProgressCallbacks extends HtmlAdListener {
    public final com.dorlebex.sdk.api.players.web_player.WebPlayer player;

    public LoadingProgressCallbacks(com.dorlebex.sdk.api.players.web_player.WebPlayer player) {
        super();
        this.player = player;
    }

    @Override  // app.htmlview.HtmlAdListener
    public void closePlayer() {
        this.player.close();
    }

    @Override  // app.htmlview.HtmlAdListener
    public void hideSpinner() {
        // The progress view may be absent, in which case hideSpinner() does nothing.
        LoadingProgressView loadingProgressView = this.player.topBar.progressView;
        if(loadingProgressView != null) {
            loadingProgressView.hide();
        }
    }

    @Override  // app.htmlview.HtmlAdListener
    public void showSpinner() {
        // Same null guard as hideSpinner(), so showSpinner() does nothing without a progress view.
        LoadingProgressView loadingProgressView = this.player.topBar.progressView;
        if(loadingProgressView != null) {
            loadingProgressView.show();
        }
    }
}
