// Stand-in for Google ExoPlayer 2 internals (obfuscated name): extractor.
package m2;

import g2.i_2;

public class d_2 implements i_2 {
    public d_2(int flags, long forcedFirstSampleTimestampUs) {
    }
}
