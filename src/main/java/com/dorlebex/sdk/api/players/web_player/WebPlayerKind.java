package com.dorlebex.sdk.api.players.web_player;

/**
 * Kind of content a web player shows.
 */
public enum WebPlayerKind {
    WEB_BROWSER,
    EXTERNAL_LINK,
    ONLINE_GAME,
    HTML_PLAYBACK,
    ROVIO
}
