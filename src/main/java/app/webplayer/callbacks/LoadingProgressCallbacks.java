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
    public void a() {
        this.player.close();
    }

    @Override  // app.htmlview.HtmlAdListener
    public void b() {
        // The progress view may be absent, in which case b() does nothing.
        LoadingProgressView loadingProgressView = this.player.topBar.m;
        if(loadingProgressView != null) {
            loadingProgressView.b();
        }
    }

    @Override  // app.htmlview.HtmlAdListener
    public void c() {
        // Same null guard as b(), so c() does nothing without a progress view.
        LoadingProgressView loadingProgressView = this.player.topBar.m;
        if(loadingProgressView != null) {
            loadingProgressView.a();
        }
    }
}
