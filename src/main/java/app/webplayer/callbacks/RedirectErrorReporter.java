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
        // Reporting is best effort: any exception is swallowed so that player.f() below always
        // runs.
        try {
            // The event carries the web view's last overload URL, so nothing is sent without a
            // view.
            if (this.player.j != null && this.player.j.getDorlebexWebView() != null) {
                EventRecord eventRecord = new EventRecord();
                // Item and advertiser IDs are added only when p is set.
                if (this.player.p != null) {
                    eventRecord.putString("ItemID", this.player.p.id);
                    eventRecord.putString("AdvertiserID", this.player.p.advertiserId);
                }
                EventManager.getInstance(this.player.getContext()).sendEvent(this.player.getContext(), this.player.m, this.player.n, 0, eventRecord, "WebView Error", "Error opening google start redirect", this.player.j.getDorlebexWebView().getLastOverloadUrl());
            }
        }
        catch(Exception ignored) {
        }
        this.player.f();
    }
}
