// Stand-in for Google ExoPlayer 2 internals (obfuscated name): interface without methods.
package y2;

public class w_2 {
    public interface a_2 {
    }
}
