// Stand-in for Firebase Crashlytics internals (obfuscated name): report JSON parsers (nothing is parsed here).
package m5;

import android.util.JsonReader;

import java.io.IOException;

public class a_2 {
    public static final u5.a_2 a = new w5.d_2();

    public interface a_3 {
        Object c(JsonReader reader) throws IOException;
    }

    public static Object a(JsonReader reader) {
        return null;
    }

    public static Object b(JsonReader reader) {
        return null;
    }
}
