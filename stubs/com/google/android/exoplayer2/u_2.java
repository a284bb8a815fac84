// Stand-in for Google ExoPlayer 2 internals (obfuscated name): media period queue and its analytics collector.
package com.google.android.exoplayer2;

import java.util.List;

import playback.Source;

public class u_2 {
    public Collector c;

    public interface Collector {
        void z(List queue, Source.Id readingPeriodId);
    }
}
