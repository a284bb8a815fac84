// Stand-in for Google ExoPlayer 2 internals (obfuscated name): bundle list helper.
package q3;

import android.os.Bundle;

import com.google.android.exoplayer2.f_2;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    /** Each Bundle rebuilt by the creator, or the default list when there is no list. */
    public static List b(f_2.a_2 creator, List bundles, List defaultValue) {
        if (bundles == null) {
            return defaultValue;
        }
        List result = new ArrayList();
        for (Object bundle : bundles) {
            result.add(creator.fromBundle_2((Bundle) bundle));
        }
        return result;
    }
}
