// Stand-in for Google ExoPlayer 2 internals (obfuscated name): default of the extractors factory's (Uri, Map) form.
package g2;

import android.net.Uri;

import java.util.Map;

public final class m_2 {
    public static i_2[] a(n_2 factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors_2();
    }
}
