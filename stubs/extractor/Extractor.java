// Stand-in for Google ExoPlayer 2 internals (renamed): extractor type.
package extractor;

public interface Extractor {
}
