/*
 * Turns a boolean flag into a script run in the player: true runs focus(), false runs blur().
 */
package app.webplayer.callbacks;

public class WebPlayerFocusListener implements FocusChangeListener {
    public final com.dorlebex.sdk.api.players.web_player.WebPlayer player;

    public WebPlayerFocusListener(com.dorlebex.sdk.api.players.web_player.WebPlayer player) {
        super();
        this.player = player;
    }

    @Override  // app.webplayer.callbacks.FocusChangeListener
    public void onFocusChanged(boolean z) {
        if(z) {
            this.player.runScript("javascript:focus()");
            // The early return keeps the true case from also running blur().
            return;
        }
        this.player.runScript("javascript:blur()");
    }
}
