/*
 * Implements the top bar listener interface for one player, declaring no overriding methods of its
 * own.
 */
package app.webplayer.callbacks;

import com.dorlebex.sdk.api.ui_views.DorlebexTopBar;

public class TopBarListener implements DorlebexTopBar.Listener {
    public final com.dorlebex.sdk.api.players.web_player.WebPlayer player;

    public TopBarListener(com.dorlebex.sdk.api.players.web_player.WebPlayer player) {
        super();
        this.player = player;
    }
}
