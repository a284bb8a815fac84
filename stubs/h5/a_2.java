// Stand-in for Firebase Crashlytics internals (obfuscated name): analytics event receiver.
package h5;

import android.os.Bundle;

public interface a_2 {
    void a(String name, Bundle params);
}
