/*
 * Forwards native focus changes into the page by calling its global focus() JavaScript function
 * through the wrapper when focused, and blur() when not.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

public class FocusChangeListener implements app.webplayer.callbacks.FocusChangeListener {
    public final HtmlViewWrapper wrapper;

    public FocusChangeListener(HtmlViewWrapper wrapper) { this.wrapper = wrapper; }

    @Override
    public void onFocusChanged(boolean isFocused) {
        if (isFocused) {
            wrapper.invokeJavascript("javascript:focus()");
        } else {
            wrapper.invokeJavascript("javascript:blur()");
        }
    }
}
