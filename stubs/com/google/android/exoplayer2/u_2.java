// Stand-in for Google ExoPlayer 2 internals (obfuscated name): media period queue and its analytics collector.
package com.google.android.exoplayer2;

import java.util.List;

import com.google.android.exoplayer2.source.MediaSource;

public class u_2 {
    public Collector c;

    public interface Collector {
        void z(List queue, MediaSource.MediaPeriodId readingPeriodId);
    }
}
