package com.dorlebex.sdk.api.ui_views.loading_progress_view;

import android.content.Context;
import android.widget.ProgressBar;

/**
 * Spinner of the web player: a() shows it, b() hides it.
 */
public class LoadingProgressView extends ProgressBar {

    public LoadingProgressView(Context context) {
        super(context);
        setIndeterminate(true);
        setVisibility(GONE);
    }

    public void a() {
        setVisibility(VISIBLE);
    }

    public void b() {
        setVisibility(GONE);
    }
}
