package events;

import image.Logger;

public final class LogHelper {

    // ====================================
    // static methods
    // ====================================

    /**
     * Logs the message followed by its sub-message under the given tag.
     */
    public static void log(String msg, String subMsg, String origin) {
        // The two parts are joined with no separator, so any spacing must be in msg.
        Logger.debug(origin, msg + subMsg);
    }

}
