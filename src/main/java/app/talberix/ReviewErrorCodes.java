/*
 * Static lookup tables for review flow error codes, filled once when the class loads: -1 and -2
 * each map to a readable message in errorMessages and to a constant name in errorNames.
 */
package app.talberix;

import java.util.HashMap;
import java.util.Map;

public final class ReviewErrorCodes {

    public static final Map errorMessages = new HashMap();
    public static final Map errorNames = new HashMap();

    static {
        int errorCode1 = -1;
        errorMessages.put(errorCode1, "The Play Store app is either not installed or not the official version.");

        int errorCode2 = -2;
        errorMessages.put(errorCode2, "Call first requestReviewFlow to get the ReviewInfo.");
        errorNames.put(errorCode2, "INVALID_REQUEST");
        errorNames.put(errorCode1, "PLAY_STORE_NOT_FOUND");
    }

}
