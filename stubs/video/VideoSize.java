// Stand-in for Google ExoPlayer 2 internals (renamed): video size.
package video;

import com.google.android.exoplayer2.f_2;

public final class VideoSize implements f_2 {
    public VideoSize(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
    }

    public static String keyForField(int field) {
        return Integer.toString(field, 36);
    }
}
