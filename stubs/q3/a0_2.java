// Stand-in for Google ExoPlayer 2 internals (obfuscated name): timestamp adjuster.
package q3;

public class a0_2 {
    public a0_2(long firstSampleTimestampUs) {
    }
}
