// Stand-in for Google ExoPlayer 2 internals (renamed): color info.
package video;

import com.google.android.exoplayer2.f_2;

public final class ColorInfo implements f_2 {
    public static final f_2.a_2<ColorInfo> CREATOR = bundle -> new ColorInfo();
}
