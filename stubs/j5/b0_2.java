// Stand-in for Firebase Crashlytics internals (obfuscated name): report with its file.
package j5;

import java.io.File;

public abstract class b0_2 {
    public abstract File b();

    public abstract String c();
}
