// Stand-in for Google ExoPlayer 2 internals (obfuscated name): interface without methods.
package c3;

public class j_2 {
    public interface a_2 {
    }
}
