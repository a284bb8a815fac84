// Stand-in for Google ExoPlayer 2 internals (obfuscated name): owner type.
package e3;

public class d_2 {
}
