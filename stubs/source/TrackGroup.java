// Stand-in for Google ExoPlayer 2 internals (renamed): track group.
package source;

import com.google.android.exoplayer2.f_2;

public final class TrackGroup implements f_2 {
    public static final f_2.a_2<TrackGroup> CREATOR = bundle -> new TrackGroup();

    public int length;
}
