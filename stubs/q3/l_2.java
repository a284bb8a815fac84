// Stand-in for Google ExoPlayer 2 internals (obfuscated name): set of event flags.
package q3;

public class l_2 {
}
