// Stand-in for Google ExoPlayer 2 internals (obfuscated name): player listener.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

public class z_2 {
    /**
     * Abstract here, unlike ExoPlayer's Player.Listener, whose methods have empty defaults.
     */
    public interface d_2 {
        void onMediaMetadataChanged(s_2 mediaMetadata);

        void onCues(List cues);

        void onDeviceInfoChanged(i_2 deviceInfo);

        void onMetadata(Metadata metadata);

        void onVideoSizeChanged(r3.j_2 videoSize);

        void onRenderedFirstFrame();
    }
}
