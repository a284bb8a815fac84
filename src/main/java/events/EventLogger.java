package events;

import android.content.Context;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

/** Tracking only: logs the event with its value to Firebase Analytics. */
public class EventLogger {
    public static void logEvent(String event, String value, Context context) {
        Bundle params = new Bundle();
        params.putString("value", value);
        FirebaseAnalytics.getInstance(context).logEvent(event, params);
    }
}
