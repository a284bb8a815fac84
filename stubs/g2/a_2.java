// Stand-in for Google ExoPlayer 2 internals (obfuscated name): binary search seeker.
package g2;

public class a_2 {
    public interface d_2 {
        long timeUsToTargetTime(long timeUs);
    }
}
