// Stand-in for Google ExoPlayer 2 internals (renamed): extractors factory.
package extractor;

import android.net.Uri;

import java.util.Map;

public interface ExtractorFactory {
    Extractor[] newExtractors();

    Extractor[] newExtractors(Uri uri, Map responseHeaders);
}
