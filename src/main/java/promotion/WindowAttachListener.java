/*
 * Updates a shared WindowState on window attach and detach. Attaching moves state 1 or 2 to 3 and
 * reports visible, and detaching moves 1 or 3 to 2 and reports hidden. A repeated event in the
 * same state, or any other state value, changes nothing, so the listener hears each change once.
 */
package promotion;

import android.view.ViewTreeObserver;

public class WindowAttachListener implements ViewTreeObserver.OnWindowAttachListener {
    public final WindowState state;

    public WindowAttachListener(WindowState state) {
        this.state = state;
    }

    @Override
    public void onWindowAttached() {
        int status = state.attachState;
        if (status == 1 || status == 2) {
            state.attachState = 3;
            // The state changes even when no listener is set.
            if (state.listener != null) {
                state.listener.onVisibilityChanged(true);
            }
        }
    }

    @Override
    public void onWindowDetached() {
        int status = state.attachState;
        if (status == 1 || status == 3) {
            state.attachState = 2;
            if (state.listener != null) {
                state.listener.onVisibilityChanged(false);
            }
        }
    }
}
