/*
 * Runnable that reads the wrapper's listener when run and, only when one is set, passes it to
 * Objects.requireNonNull; no listener callback is made.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import java.util.Objects;

public class ListenerCheckTask implements Runnable {
    public final HtmlViewWrapper wrapper;

    public ListenerCheckTask(HtmlViewWrapper w) { wrapper = w; }

    @Override
    public void run() {
        HtmlAdListener listener = wrapper.mListener;
        if (listener != null) {
            Objects.requireNonNull(listener);
        }
    }
}
