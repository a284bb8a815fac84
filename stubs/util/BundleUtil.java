// Stand-in for Google ExoPlayer 2 internals (renamed): bundle helpers.
package util;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;

public final class BundleUtil {
    /** The value rebuilt by the creator, or null when there is no bundle. */
    public static <T extends f_2> T fromNullableBundle(f_2.a_2<T> creator, Bundle bundle) {
        return bundle == null ? null : creator.fromBundle_2(bundle);
    }
}
