package content;

import java.util.HashMap;
import java.util.Map;

/**
 * What a content item does when clicked; the server's type code is the ordinal.
 */
public enum ActionType {
    NONE,
    GOOGLE_PLAY_APPLICATION,
    PROMOTED_PLAY_APPLICATION,
    WEB_GAME_URL,
    WEBSITE_URL,
    TYPE_5,
    TYPE_6,
    EXTERNAL_BROWSER_URL,
    HTML_PLAYBACK,
    ROVIO_ITEM;

    public static final Map<Integer, ActionType> byCode = new HashMap<>();

    static {
        for (ActionType type : values()) {
            byCode.put(type.ordinal(), type);
        }
    }
}
