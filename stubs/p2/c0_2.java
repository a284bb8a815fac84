// Stand-in for Google ExoPlayer 2 internals (obfuscated name): extractor.
package p2;

import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.TimestampAdjuster;

import g2.i_2;

public class c0_2 implements i_2 {
    public c0_2(int mode, TimestampAdjuster timestampAdjuster, TsPayloadReader.Factory payloadReaderFactory, int timestampSearchBytes) {
    }
}
