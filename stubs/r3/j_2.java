// Stand-in for Google ExoPlayer 2 internals (obfuscated name): video size.
package r3;

public class j_2 {
}
