/*
 * Runnable that calls show on the wrapper's visibility controller when built with true and hide
 * when built with false; the controller is looked up only when the task runs.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

public class VisibilityChangeTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final boolean visible;

    public VisibilityChangeTask(HtmlViewWrapper wrapper, boolean visible) {
        this.wrapper = wrapper; this.visible = visible;
    }

    @Override
    public void run() {
        if (visible) {
            wrapper.mVisibilityController.show();
        } else {
            wrapper.mVisibilityController.hide();
        }
    }
}
