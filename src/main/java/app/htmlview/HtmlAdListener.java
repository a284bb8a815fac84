package app.htmlview;

import org.json.JSONObject;

/**
 * Callbacks of an HTML ad view; every method does nothing unless overridden. A close reported
 * by the view (onClosed) also reaches onClose.
 */
public class HtmlAdListener {

    public void onPageLoaded() {
    }

    public void onPageLoadStarted() {
    }

    public void onOpened() {
    }

    public void onClosed() {
        onClose();
    }

    public void onStarted() {
    }

    public void onStopped() {
    }

    public void onVastPropertiesReceived(boolean success, JSONObject properties) {
    }

    public void onVastResult(boolean success, JSONObject result) {
    }

    public void onClose() {
    }

    public void onStartOmSession() {
    }

    public void onViewLoaded(boolean success, JSONObject adConfig) {
    }

    public void onImpression() {
    }

    public void onInteraction() {
    }

    public void onLoadContent() {
    }

    public void onContentLoaded(boolean success, JSONObject adConfig) {
    }

    /** Close the player. */
    public void closePlayer() {
    }

    /** Hide the loading spinner. */
    public void hideSpinner() {
    }

    /** Show the loading spinner. */
    public void showSpinner() {
    }
}
