// Stand-in for Firebase Crashlytics internals (obfuscated name): holder of the native component once available.
package g5;

import java.util.concurrent.atomic.AtomicReference;

public class b_2 {
    public final AtomicReference<a_2> b = new AtomicReference<>();
}
