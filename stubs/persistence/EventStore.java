// Stand-in for Google DataTransport internals (renamed): event store helpers.
package persistence;

import android.database.Cursor;

import transport.Encoding;

public final class EventStore {
    public static final Encoding ENCODING = new Encoding();

    public interface Function {
        Object apply(Object value);
    }

    /** Applies the function to the cursor and closes the cursor. */
    public static Object tryWithCursor(Cursor cursor, Function function) {
        try {
            return function.apply(cursor);
        } finally {
            cursor.close();
        }
    }
}
