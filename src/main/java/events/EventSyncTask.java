/*
 * Runs on the AsyncTask executor to turn a BulkEventPayload into JSON and hand it to EventSender.
 * It holds the context weakly and gives up quietly when the context is gone, when it belongs to a
 * closing activity, or when the payload serializes to null.
 */
package events;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;

import java.lang.ref.WeakReference;

import image.Logger;

import dorlebex.net.EventSender;

/**
 * EventSyncTask send data to server
 */
public class EventSyncTask extends AsyncTask<BulkEventPayload, Void, Void> {

    /**
     * Weak so that a queued task does not keep an activity alive.
     */
    public WeakReference<Context> contextRef = null;

    public EventSyncTask(final Context context) {
        contextRef = new WeakReference<>(context);
    }

    @Override
    public Void doInBackground(BulkEventPayload... payloads) {
        try {
            Logger.warn("[SAMPLE SDK]", " ----------------------  ********************* ----------------------");
            Logger.warn("[SAMPLE SDK]", " -----------------    START EVENTS SYNCING THREAD ---------------------");
            Logger.warn("[SAMPLE SDK]", " ----------------------  ******************** ----------------------");

            if (contextRef == null) return null;
            Context eventsContext = contextRef.get();
            if (eventsContext == null) return null;

            if (payloads != null && payloads.length > 0) {

                // Activities that are finishing or destroyed send nothing.
                if ((eventsContext instanceof Activity && (((Activity) eventsContext).isDestroyed() || ((Activity) eventsContext).isFinishing()))) {
                    return null;
                }

                // Only the first payload is sent; any further arguments are ignored.
                BulkEventPayload payload = payloads[0];

                if (payload != null) {
                    String bulkValue = payload.toString();
                    Logger.warn("[SAMPLE SDK]", "Log Events Sync info : bulk value:" + bulkValue);

                    // toString returns null for empty or failed batches, and those are skipped.
                    if (bulkValue != null) {
                        EventSender.getInstance(eventsContext).sendEventsToServer(bulkValue);
                    }
                }
            }
        } catch (Exception e) {
            Logger.error("[SAMPLE SDK]", "Error when trying to sync events: " + e.getMessage());
        }

        // Dropped after the send attempt, since an AsyncTask runs only once.
        if (contextRef != null)
            contextRef.clear();

        return null;
    }
}
