/*
 * Lays out a bar with a fixed background colour: a 36dp LoadingProgressView pinned left and a 36dp
 * white CloseButtonView pinned right. Both are vertically centred with 6dp side margins, and the
 * close button's clicks go to the listener passed in.
 */
package com.dorlebex.sdk.api.ui_views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.RelativeLayout;

import com.dorlebex.sdk.api.ui_views.loading_progress_view.LoadingProgressView;

import image.SdkUtils;

/**
 * Top bar of the web player: a loading spinner on the left, a close button on the right.
 */
public class DorlebexTopBar extends RelativeLayout {

    /** Listener of the top bar. */
    public interface Listener {
    }

    public LoadingProgressView progressView;

    public DorlebexTopBar(Context context, View.OnClickListener closeListener) {
        super(context);
        setBackgroundColor(Color.parseColor("#0fcaf7"));
        int size = SdkUtils.dpToPixels(context, 36);
        int margin = SdkUtils.dpToPixels(context, 6);

        progressView = new LoadingProgressView(context);
        LayoutParams spinnerParams = new LayoutParams(size, size);
        spinnerParams.addRule(ALIGN_PARENT_LEFT);
        // In the 48dp bar WebPlayer gives it, centring leaves 6dp above and below each 36dp item.
        spinnerParams.addRule(CENTER_VERTICAL);
        spinnerParams.setMargins(margin, 0, 0, 0);
        addView(progressView, spinnerParams);

        CloseButtonView closeButton = new CloseButtonView(context, size, size, Color.WHITE);
        closeButton.setOnClickListener(closeListener);
        // WRAP_CONTENT is enough because CloseButtonView always measures itself at size by size.
        LayoutParams closeParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        closeParams.addRule(ALIGN_PARENT_RIGHT);
        closeParams.addRule(CENTER_VERTICAL);
        closeParams.setMargins(0, 0, margin, 0);
        addView(closeButton, closeParams);
    }
}
