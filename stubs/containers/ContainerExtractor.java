// Stand-in for Google ExoPlayer 2 internals (renamed): container extractor.
package containers;

import extractor.Extractor;

public class ContainerExtractor implements Extractor {
    public ContainerExtractor(int flags) {
    }
}
