// Stand-in for Google ExoPlayer 2 internals (obfuscated name): extractors factory.
package g2;

import android.net.Uri;

import java.util.Map;

public interface n_2 {
    i_2[] createExtractors_2();

    i_2[] b(Uri uri, Map responseHeaders);
}
