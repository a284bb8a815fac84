/*
 * Runnable that fetches the wrapper's current listener when run and passes it, only when non-null,
 * to Objects.requireNonNull; no method is invoked on it.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import java.util.Objects;

public class ListenerDispatchTask implements Runnable {
    public final HtmlViewWrapper wrapper;

    public ListenerDispatchTask(HtmlViewWrapper wrapper) { this.wrapper = wrapper; }

    @Override
    public void run() {
        HtmlAdListener listener = wrapper.mListener;
        if (listener != null) {
            Objects.requireNonNull(listener);
        }
    }
}
