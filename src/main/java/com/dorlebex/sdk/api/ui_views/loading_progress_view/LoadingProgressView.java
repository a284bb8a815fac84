package com.dorlebex.sdk.api.ui_views.loading_progress_view;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Spinner of the web player: show() shows it, hide() hides it.
 */
public class LoadingProgressView extends ProgressBar {

    public LoadingProgressView(Context context) {
        super(context);
        setIndeterminate(true);
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void hide() {
        setVisibility(GONE);
    }
}
