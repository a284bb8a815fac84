/*
 * Builds a content item from one positional JSON array row, using a name-to-position map to find
 * each field. Only keys present in the map are read, and absent keys leave the field defaults in
 * place. The background color comes from the row when it parses, and otherwise from the action
 * type.
 */
package app.host;

import android.graphics.Color;
import android.support.v4.media.StringBuilders;

import java.util.HashMap;

import content.ActionType;
import image.SdkUtils;
import logging.ErrorLogger;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Generic content item with actionType, source data and index map
 */

public class ContentItem {

    public String id;
    public String data;
    public String title;
    public String advertiserId;
    public boolean promoted;
    public JSONArray source = new JSONArray();
    public JSONObject extras = new JSONObject();
    public ActionType action = ActionType.NONE;
    public int color = Color.WHITE;

    public boolean usesNativeTopBar() {
        // Gives true when extras lacks the key, but false when extras is null, which the
        // constructor causes when the ext entry is not a JSON object.
        return extras != null ? extras.optBoolean("useNativeTopBar", true) : false;
    }

    /**
     * Leaves every field at its declared default, so id, data, title and advertiserId stay null.
     */
    public ContentItem() {
    }

    /**
     * indexMap must be non-null whenever sourceArray is, because each containsKey call
     * dereferences it. The opt getters return their fallback for an out-of-range position instead
     * of throwing.
     */
    public ContentItem(JSONArray sourceArray, HashMap<String, Integer> indexMap) {

        if (sourceArray != null) {

            source = sourceArray;

            if (indexMap.containsKey("id"))
                id = sourceArray.optString(indexMap.get("id"), "");

            if (indexMap.containsKey("thumb")) {
                final String tempThumb = sourceArray.optString(indexMap.get("thumb"), "");
                SdkUtils.sanitizeUrl(tempThumb);
            }

            if (indexMap.containsKey("sec_thumb")) {
                final String tempSecondaryThumb = sourceArray.optString(indexMap.get("sec_thumb"), "");
                SdkUtils.sanitizeUrl(tempSecondaryThumb);
            }

            if (indexMap.containsKey("type")) {
                try {
                    // An exception during the lookup resets the action to NONE.
                    action = ActionType.byCode.get(sourceArray.optInt(indexMap.get("type"), -1));
                } catch (Exception e) {
                    ErrorLogger.log(e, StringBuilders.of("Error parsing single content item Action : \n"), "[DORLEBEX SDK]");
                    action = ActionType.NONE;
                }
            }

            if (indexMap.containsKey("data"))
                data = sourceArray.optString(indexMap.get("data"), "");

            if (indexMap.containsKey("title"))
                title = sourceArray.optString(indexMap.get("title"), "");

            if (indexMap.containsKey("lang"))
                sourceArray.optString(indexMap.get("lang"), "");

            if (indexMap.containsKey("advertiser_id"))
                advertiserId = sourceArray.optString(indexMap.get("advertiser_id"), "0");

            if (indexMap.containsKey("promoted"))
                promoted = sourceArray.optInt(indexMap.get("promoted"), 0) == 1;

            if (indexMap.containsKey("bg_color")) {
                // The fallback "#ffffff" parses to white and so leads into the action-type colors
                // below; an unparseable string also leaves the color white.
                String bgColor = sourceArray.optString(indexMap.get("bg_color"), "#ffffff");
                if (bgColor != null) {
                    try {
                        color = Color.parseColor(bgColor);
                    } catch (Exception ignored) {
                    }
                }
            }

            // No usable background color: fall back to a color by action type
            if (color == Color.WHITE && action != null) {
                // An explicit white bg_color looks the same as none and is also replaced:
                // WEBSITE_URL then gets #f8a850, while other actions stay white.
                try {
                    if (action == ActionType.EXTERNAL_BROWSER_URL || action == ActionType.WEB_GAME_URL) {
                        color = Color.parseColor("#b0d63a");
                    } else if (action == ActionType.WEBSITE_URL) {
                        color = Color.parseColor("#f8a850");
                    } else if (action == ActionType.GOOGLE_PLAY_APPLICATION || action == ActionType.PROMOTED_PLAY_APPLICATION) {
                        color = Color.parseColor("#4aaed3");
                    }
                } catch (Exception ignored) {

                }
            }

            if (indexMap.containsKey("img_ratio"))
                sourceArray.optDouble(indexMap.get("img_ratio"));

            if (indexMap.containsKey("ext"))
                extras = sourceArray.optJSONObject(indexMap.get("ext"));

            if (indexMap.containsKey("impUrl"))
                sourceArray.optString(indexMap.get("impUrl"), null);
        }
    }
}
