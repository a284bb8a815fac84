// Stand-in for Firebase Crashlytics internals (renamed): report JSON parsers (nothing is parsed here).
package json;

import android.util.JsonReader;

public final class JsonParsers {
    public interface Parser {
        Object parse(JsonReader reader);
    }

    public static Object parseEntry(JsonReader reader) {
        return null;
    }

    public static Object parseRecord(JsonReader reader) {
        return null;
    }
}
