package app.htmlview;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

public class OrientationTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final int orientation;

    public OrientationTask(HtmlViewWrapper wrapper, int orientation) {
        this.wrapper = wrapper; this.orientation = orientation;
    }

    @Override
    public void run() {
        // Landscape is replaced with sensor landscape, and other values pass through unchanged.
        // The context must be an Activity or the cast throws.
        int value = (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE : orientation;
        ((Activity) wrapper.mContextRef.get()).setRequestedOrientation(value);
    }
}
