// Stand-in for Firebase Crashlytics internals (obfuscated name): logger.
package g5;

import android.util.Log;

public class d_2 {
    public static final d_2 a = new d_2();

    public void b(String message) {
        Log.d("FirebaseCrashlytics", message);
    }

    public void e(String message) {
        Log.e("FirebaseCrashlytics", message);
    }
}
