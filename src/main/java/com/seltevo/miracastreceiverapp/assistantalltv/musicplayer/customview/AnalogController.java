/*
 * Draws the dial as one dot per step, lit up to the current step, with a central disc, a pointer
 * line and a label at the bottom. A touch turns the finger's angle around the centre into the
 * nearest step. Only a touch that changes the step calls setProgress and the listener; setProgress
 * called from code clamps and redraws without notifying anyone.
 */
package com.seltevo.miracastreceiverapp.assistantalltv.musicplayer.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Rotary knob with 19 steps (progress 1 to 19) on a 300 degree dial that leaves a gap at the
 * bottom. Dragging around the centre turns it and reports each new step to the listener.
 */
public class AnalogController extends View {
    public static final int STEPS = 19;
    /** Degrees, clockwise from straight down, of step 1; the last step sits at 360 - START_ANGLE. */
    public static final float START_ANGLE = 30f;

    public Paint knobPaint;
    public Paint progressPaint;
    public Paint trackPaint;
    public Paint textPaint;
    public String label = "";
    public int progress = 1;
    public OnProgressChangedListener listener;

    public interface OnProgressChangedListener {
        void onProgressChanged(int progress);
    }

    public AnalogController(Context context, AttributeSet attrs) {
        super(context, attrs);
        knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        knobPaint.setColor(Color.DKGRAY);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint.setColor(Color.CYAN);
        trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        trackPaint.setColor(Color.parseColor("#444444"));
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setStrokeWidth(6f);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    public void setProgress(int progress) {
        // Values outside 1..19 are clamped, so 0 becomes 1 and 25 becomes 19.
        this.progress = Math.max(1, Math.min(STEPS, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setOnProgressChangedListener(OnProgressChangedListener listener) {
        this.listener = listener;
    }

    public static float angleOf(int step) {
        // Spreads the steps evenly over 300 degrees, 300 / 18 ≈ 16.67 degrees apart: step 1 sits
        // at 30, step 10 at 180 (straight up) and step 19 at 330.
        return START_ANGLE + (step - 1) * (360f - 2 * START_ANGLE) / (STEPS - 1);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f, cy = getHeight() / 2f;
        float radius = Math.min(cx, cy) * 0.9f;
        for (int step = 1; step <= STEPS; step++) {
            double a = Math.toRadians(angleOf(step));
            // Subtracting the sine and adding the cosine puts 0 degrees at the bottom and 90 at
            // the left, because screen y grows downward, so the angles run clockwise.
            canvas.drawCircle(cx - (float) (radius * Math.sin(a)), cy + (float) (radius * Math.cos(a)),
                    radius / 15, step <= progress ? progressPaint : trackPaint);
        }
        canvas.drawCircle(cx, cy, radius * 0.75f, knobPaint);
        double a = Math.toRadians(angleOf(progress));
        // The pointer runs from 30% to 60% of the radius along the current step's angle;
        // textPaint's stroke width of 6 gives the line its thickness.
        canvas.drawLine(cx - (float) (radius * 0.3f * Math.sin(a)), cy + (float) (radius * 0.3f * Math.cos(a)),
                cx - (float) (radius * 0.6f * Math.sin(a)), cy + (float) (radius * 0.6f * Math.cos(a)), textPaint);
        canvas.drawText(label, cx, cy + radius, textPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            // Up is consumed so the gesture ends here; other actions, such as cancel, go to the
            // default handling.
            return action == MotionEvent.ACTION_UP || super.onTouchEvent(event);
        }
        if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
            // Stops a scrolling parent from taking over the drag once the knob has been touched.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        // Angle of the touch point, clockwise from straight down, mapped to the nearest step.
        double degrees = Math.toDegrees(Math.atan2(-(event.getX() - getWidth() / 2f), event.getY() - getHeight() / 2f));
        if (degrees < 0) {
            degrees += 360;
        }
        // A touch at 180 degrees gives round(150 × 18 / 300) + 1 = 10. Touches in the bottom gap
        // clamp to the nearer end: 10 degrees gives round(-1.2) + 1 = 0, which becomes 1, and 350
        // degrees gives 19 + 1 = 20, which becomes 19.
        int step = (int) Math.round((degrees - START_ANGLE) * (STEPS - 1) / (360f - 2 * START_ANGLE)) + 1;
        step = Math.max(1, Math.min(STEPS, step));
        if (step != progress) {
            setProgress(step);
            if (listener != null) {
                listener.onProgressChanged(step);
            }
        }
        return true;
    }
}
