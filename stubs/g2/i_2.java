// Stand-in for Google ExoPlayer 2 internals (obfuscated name): extractor type.
package g2;

public interface i_2 {
}
