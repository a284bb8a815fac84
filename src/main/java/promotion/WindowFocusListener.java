/*
 * Applies the same state moves as WindowAttachListener on focus changes, on the same WindowState
 * object. Losing focus moves 1 or 3 to 2 and reports hidden, and gaining focus moves 1 or 2 to 3
 * and reports visible. A detach followed by a focus loss therefore gives only one hidden report.
 */
package promotion;

import android.view.ViewTreeObserver;

public class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final WindowState state;

    public WindowFocusListener(WindowState state) {
        this.state = state;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // The check on the current state keeps an attach event and a focus gain from both
        // reporting visible.
        if (!hasFocus) {
            int status = state.attachState;
            if (status == 1 || status == 3) {
                state.attachState = 2;
                if (state.listener != null) {
                    state.listener.onVisibilityChanged(false);
                }
            }

        } else {
            int status = state.attachState;
            if (status == 1 || status == 2) {
                state.attachState = 3;
                if (state.listener != null) {
                    state.listener.onVisibilityChanged(true);
                }
            }
        }
    }
}
