/*
 * Implements the configuration view listener for one player, declaring no overriding methods of
 * its own here.
 */
package app.webplayer.callbacks;

import com.dorlebex.sdk.api.ui_views.web_unit_view.ConfigurationView;

public class WebPlayerConfigListener implements ConfigurationView.Listener {
    public final com.dorlebex.sdk.api.players.web_player.WebPlayer player;

    public WebPlayerConfigListener(com.dorlebex.sdk.api.players.web_player.WebPlayer player) {
        super();
        this.player = player;
    }
}
