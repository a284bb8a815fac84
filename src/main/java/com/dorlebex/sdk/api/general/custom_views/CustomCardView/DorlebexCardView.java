/*
 * Keeps one GradientDrawable as the frame's background for its whole life, so radius and colour
 * changes apply to it in place without setting a new background.
 */
package com.dorlebex.sdk.api.general.custom_views.CustomCardView;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;

/**
 * A frame with a rounded, coloured background.
 */
public class DorlebexCardView extends FrameLayout {

    private final GradientDrawable background = new GradientDrawable();

    public DorlebexCardView(Context context) {
        super(context);
        setBackground(background);
    }

    /**
     * Radius is in pixels and applies to all four corners.
     */
    public void setRadius(float radius) {
        background.setCornerRadius(radius);
    }

    public void setCardBackgroundColor(int color) {
        background.setColor(color);
    }
}
