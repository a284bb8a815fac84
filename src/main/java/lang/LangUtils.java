/*
 * Returns fixed English texts for the parental-lock and Google Play gate dialogs, looked up by key
 * in a static map that is filled once when the class loads. The Context argument is not read, so
 * the texts stay the same whatever the device language.
 */
package lang;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts of the SDK dialogs by key; an unknown key is returned as it is.
 */
public class LangUtils {

    private static final Map<String, String> TEXTS = new HashMap<>();

    static {
        TEXTS.put("solleTixDialogWrongSelectionTryAgain", "Try again");
        TEXTS.put("solleTixDialogWrongSelection", "Wrong answer!");
        TEXTS.put("solleTixDialogLockDeactivatedTitle", "Parental lock is off");
        TEXTS.put("solleTixDialogLockActivatedTitle", "Parental lock is on");
        TEXTS.put("solleTixDialogTitleForGooglePlay", "Ask a grown-up");
        TEXTS.put("solleTixDialogTitleDeActivate", "Turn the parental lock off");
        TEXTS.put("solleTixDialogTitleActivate", "Turn the parental lock on");
        TEXTS.put("solleTixDialogMessageGooglePlayGateNew", "Solve this to go on to Google Play");
        TEXTS.put("solleTixDialogMessageSolleTixDeactivationNew", "Solve this to turn the parental lock off");
        TEXTS.put("solleTixDialogMessageSolleTixActivationNew", "Solve this to turn the parental lock on");
    }

    public static String getString(Context context, String key) {
        // An unknown key, e.g. "someOtherKey", comes back unchanged, so callers show the key
        // itself and never get null unless the key was null.
        String text = TEXTS.get(key);
        return text != null ? text : key;
    }
}
