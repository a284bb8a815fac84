// Stand-in for Gson internals: Android SDK level.
package platform;

import android.os.Build;

public final class PlatformInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
