// Stand-in for Google ExoPlayer 2 internals (renamed): stream extractor.
package streams;

import extractor.Extractor;

public class StreamExtractor implements Extractor {
}
