/*
 * Holds one event's parameters as a JSONObject that is prefilled at construction with UTC and
 * local log times. The put helpers add fields and log instead of throwing.
 */
package events;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import logging.ErrorLogger;

/**
 * The Class EventRecord
 *
 */
public class EventRecord {

    public final String tag = EventRecord.class.getName();

    /**
     * event parameters
     */
    public JSONObject params;

    public int retryCount;

    public long timestamp;

    /**
     * Creates a record stamped with the current time.
     */
    public EventRecord() {
        params = new JSONObject();
        // Local time uses the device's default zone and locale, with a two-digit year.
        SimpleDateFormat sdf = new SimpleDateFormat("yy-MM-dd HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        timestamp = System.currentTimeMillis();

        // LogTimeUTC is the epoch millisecond count as a decimal string, which does not depend on
        // the time zone.
        String logTimeUTC = String.valueOf(timestamp);
        String logTimeLocal = sdf.format(new Date(System.currentTimeMillis()));

        try {
            params.put("LogTimeUTC", logTimeUTC);
            params.put("LogTimeLocal", logTimeLocal);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("Error when trying to add parameters to JsonObject: "), tag);
        }
    }

    /**
     * Puts a simple Int
     */
    public void putInt(String key, int value) {
        try {
            // A failing put is logged, and params is left without that key.
            params.put(key, value);
        } catch (Exception e) {
            ErrorLogger.log(e, new StringBuilder("Error when trying to add parameter to JsonObject: "), tag);
        }
    }

    /**
     * put content as string, null values are skipped
     */
    public void putString(String key, String value) {
        // Null values are dropped rather than stored, so an absent field never reaches the payload
        // as JSON null.
        if (value != null) {
            try {
                params.put(key, value);
            } catch (Exception e) {
                ErrorLogger.log(e, new StringBuilder("Error when trying to add parameter to JsonObject: "), tag);
            }
        }
    }
}
