package app.htmlview;

import android.app.Activity;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

public class OrientationTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final int orientation;

    public OrientationTask(HtmlViewWrapper wrapper, int orientation) {
        this.wrapper = wrapper; this.orientation = orientation;
    }

    @Override
    public void run() {
        // An orientation of 0 is replaced with 6, and other values pass through unchanged. The
        // context must be an Activity or the cast throws.
        int value = (orientation == 0) ? 6 : orientation;
        ((Activity) wrapper.mContextRef.get()).setRequestedOrientation(value);
    }
}
