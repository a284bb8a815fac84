// Stand-in for Google ExoPlayer 2 internals (obfuscated name): seek time converter.
package g2;

public class r_2 {
    public long f(long timeUs) {
        return timeUs;
    }
}
