/*
 * Reads style settings from a JSON config, preferring values in globalStyleParams, an object
 * nested in the config's globalStyle entry. Each URL and id getter checks globalStyleParams first,
 * then falls back to a top-level key. A null config yields an empty string, -1 or null instead.
 */
package image;

import org.json.JSONException;
import org.json.JSONObject;

public class StyleConfig {

    /**
     * The constructor replaces this default, so passing null leaves config null; every getter
     * except getGlobalStyleParams checks for that first.
     */
    public JSONObject config = new JSONObject();



    public StyleConfig(final JSONObject config) {
        this.config = config;
    }


    public String getInterstitialHtmlUrl() {
        final String noUrl = "";

        if (config == null) {
            return noUrl;
        }

        final JSONObject globalStyleParams = getGlobalStyleParams();
        if (globalStyleParams != null && globalStyleParams.has("interstitialHTMLURL")) {
            return globalStyleParams.optString("interstitialHTMLURL", "");
        }

        // Falls back to the top-level key, or "" when it is absent.
        return config.optString("interstitialHTMLURL", noUrl);
    }

    public String getHtmlLoaderDefaultUrl() {
        final String noUrl = "";

        if (config == null) {
            return noUrl;
        }

        final JSONObject globalStyleParams = getGlobalStyleParams();
        if (globalStyleParams != null && globalStyleParams.has("htmlLoaderDefaultURL")) {
            return globalStyleParams.optString("htmlLoaderDefaultURL", "");
        }

        return config.optString("htmlLoaderDefaultURL", noUrl);
    }

    /**
     * If globalStyleParams holds style_id 4, this returns 4 even when the top-level style is 7;
     * the two sources use different keys. Missing both gives 0, distinct from -1 for a null
     * config.
     */
    public int getStyleId() {
        if (config == null) {
            return -1;
        }

        final JSONObject globalStyleParams = getGlobalStyleParams();
        if (globalStyleParams != null && globalStyleParams.has("style_id")) {
            return globalStyleParams.optInt("style_id", 0);
        }

        return config.optInt("style", 0);
    }


    public String getDorlebexInterstitialValue(final String key) {
        String value = null;

        if (config == null) {
            return null;
        }

        // DorlebexInterstitial holds JSON as a string; a missing or unparsable value makes this
        // return null rather than throw.
        String dorlebexInterstitial = config.optString("DorlebexInterstitial");
        if (dorlebexInterstitial != null) {
            try {
                JSONObject dorlebexInterstitialJson = new JSONObject(dorlebexInterstitial);

                // optString with a null default returns null when the key is missing.
                value = dorlebexInterstitialJson.optString(key, null);
            } catch (final Exception err) {}
        }

        return value;
    }

    /**
     * Re-parses globalStyle on every call. optString turns a nested object into JSON text, so both
     * an object and a string parse. A missing entry, malformed JSON or a non-object
     * globalStyleParams all give null.
     */
    public final JSONObject getGlobalStyleParams() {
        JSONObject globalStyleParams = null;
        if (config.has("globalStyle")) {
            final String globalStyleString = config.optString("globalStyle");
            if (globalStyleString != null) {
                try {
                    final JSONObject globalStyle = new JSONObject(globalStyleString);
                    if (globalStyle.has("globalStyleParams")) {
                        globalStyleParams = globalStyle.optJSONObject("globalStyleParams");
                    }
                } catch (final JSONException err) {}
            }
        }

        return globalStyleParams;
    }
}
