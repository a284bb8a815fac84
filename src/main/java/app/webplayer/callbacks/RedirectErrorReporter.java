/*
 * Runnable that reports a failed redirect as an error event and then closes the player. The event
 * is sent only when the player has a page view holding a web view, and it carries that web view's
 * last overloaded URL.
 */
package app.webplayer.callbacks;

import events.EventManager;
import events.EventRecord;

public class RedirectErrorReporter implements Runnable {
    public final com.dorlebex.sdk.api.players.web_player.WebPlayer player;

    public RedirectErrorReporter(com.dorlebex.sdk.api.players.web_player.WebPlayer player) {
        super();
        this.player = player;
    }

    @Override
    public void run() {
        // Reporting is best effort: any exception is swallowed so that player.close() below always
        // runs.
        try {
            // Both checks are needed because the URL sent below is read from this same web view at
            // send time.
            if (this.player.pageView != null && this.player.pageView.getDorlebexWebView() != null) {
                EventRecord eventRecord = new EventRecord();
                // Item and advertiser IDs are added only when contentItem is set.
                if (this.player.contentItem != null) {
                    eventRecord.putString("ItemID", this.player.contentItem.id);
                    eventRecord.putString("AdvertiserID", this.player.contentItem.advertiserId);
                }
                EventManager.getInstance(this.player.getContext()).sendEvent(this.player.getContext(), this.player.widgetType, this.player.styleId, 0, eventRecord, "WebView Error", "Error opening google start redirect", this.player.pageView.getDorlebexWebView().getLastOverloadUrl());
            }
        }
        catch(Exception ignored) {
        }
        // Sits outside the try block, so a failed report still closes the player.
        this.player.close();
    }
}
