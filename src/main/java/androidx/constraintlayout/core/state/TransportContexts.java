package androidx.constraintlayout.core.state;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

import persistence.EventStore;

public final class TransportContexts {
    /** Cursor function of the transport-context query: one entry per row, its backend name. */
    public static final EventStore.Function BACKEND_NAMES = obj -> {
        Cursor cursor = (Cursor) obj;
        List<String> backendNames = new ArrayList<>();
        while (cursor.moveToNext()) {
            backendNames.add(cursor.getString(1));
        }
        return backendNames;
    };
}
