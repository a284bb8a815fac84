// Stand-in for Google ExoPlayer 2 internals (obfuscated name): interface without methods.
package e2;

public class h_2 {
    public interface a_2 {
    }
}
