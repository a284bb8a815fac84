// Stand-in for anthonycr AnimatedProgressBar (com.anthonycr.progress): a plain bar, drawn at once without animation.
package com.anthonycr.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Fixed color, with layout attributes ignored, unlike the library, which reads progressColor from
 * XML.
 */
public class AnimatedProgressBar extends View {

    private final Paint paint = new Paint();
    private int progress;

    public AnimatedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(0xFF2196F3);
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), paint);
    }
}
