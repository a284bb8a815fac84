/*
 * Listener for the HTML wrapper's SDK init that carries the start time given at construction.
 */
package ads.core;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

public class InitTimingListener implements HtmlViewWrapper.SdkInitListener {

    public final long startTime;

    public InitTimingListener(long startTime) {
        this.startTime = startTime;
    }

}
