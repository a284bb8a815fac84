package configuration;

import org.json.JSONObject;

import image.StyleConfig;

/**
 * Holds the SDK configuration last received from initSDK; null until validateSdk stores one.
 */
public class ConfigHolder {

    public static final ConfigHolder instance = new ConfigHolder();

    /** Written by validateSdk under synchronized (holder). */
    public StyleConfig config;

    public synchronized StyleConfig getStyleConfig() {
        return config;
    }

    /** The received config's JSON, or null while no config has arrived. */
    public synchronized JSONObject getConfig(String key) {
        return config == null ? null : config.config;
    }
}
