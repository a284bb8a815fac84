// Stand-in for Firebase Crashlytics internals (obfuscated name): background executor.
package j5;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class n0_2 {
    public static final ExecutorService a = Executors.newSingleThreadExecutor();
}
