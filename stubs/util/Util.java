// Stand-in for Google ExoPlayer 2 internals (renamed): platform facts.
package util;

import android.os.Build;

public final class Util {
    public static final int SDK_INT = Build.VERSION.SDK_INT;
}
