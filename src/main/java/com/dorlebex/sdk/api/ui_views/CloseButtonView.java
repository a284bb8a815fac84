/*
 * A fixed-size view that ignores its parent's measure specs. It draws two crossing lines inset
 * from its corners, using one round-capped paint set up in the constructor.
 */
package com.dorlebex.sdk.api.ui_views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.widget.RelativeLayout;

/**
 * A w by h button that draws an X in the given colour.
 */
public class CloseButtonView extends RelativeLayout {

    private final int buttonWidth;
    private final int buttonHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CloseButtonView(Context context, int width, int height, int color) {
        super(context);
        buttonWidth = width;
        buttonHeight = height;
        paint.setColor(color);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // The stroke is an eighth of the shorter side, but at least 2px: a 36 by 36 button gets
        // 4.5px.
        paint.setStrokeWidth(Math.max(2f, Math.min(width, height) / 8f));
        // Layouts skip onDraw unless this is cleared.
        setWillNotDraw(false);
        setClickable(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(buttonWidth, buttonHeight);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The inset is a quarter of the shorter side. For 36 by 36 it is 9, so the lines run from
        // (9,9) to (27,27) and from (27,9) to (9,27).
        float inset = Math.min(buttonWidth, buttonHeight) / 4f;
        canvas.drawLine(inset, inset, buttonWidth - inset, buttonHeight - inset, paint);
        canvas.drawLine(buttonWidth - inset, inset, inset, buttonHeight - inset, paint);
    }
}
