// Stand-in for Google ExoPlayer 2 internals (renamed): default of the factory's (Uri, Map) form.
package extractor;

import android.net.Uri;

import java.util.Map;

public final class ExtractorFactoryDefaults {
    public static Extractor[] newExtractors(ExtractorFactory factory, Uri uri, Map responseHeaders) {
        return factory.newExtractors();
    }
}
