// Stand-in for Firebase Crashlytics internals (obfuscated name): report model and its charset.
package l5;

import java.nio.charset.Charset;

public class a0_2 {
    public static final Charset a = Charset.forName("UTF-8");
}
