// Stand-in for Google ExoPlayer 2 internals (obfuscated name): listener type.
package c2;

public interface b_2 {
}
