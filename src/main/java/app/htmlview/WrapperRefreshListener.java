/*
 * Dialog callback that refreshes the wrapper on every outcome: a true result, a false result and a
 * dismissal all lead to the same wrapper.refresh call.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import app.solletix.SolleTixDialog;

public class WrapperRefreshListener implements SolleTixDialog.Callback {
    public final HtmlViewWrapper wrapper;

    public WrapperRefreshListener(HtmlViewWrapper wrapper) { this.wrapper = wrapper; }

    @Override
    public void onResult(boolean result) {
        wrapper.refresh();
    }

    @Override
    public void onDismissed() {
        wrapper.refresh();
    }
}
