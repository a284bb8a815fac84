// Stand-in for Google ExoPlayer 2 internals (obfuscated name): track group of formats; its creator is a state.f_2 preset.
package y2;

import com.google.android.exoplayer2.f_2;
import com.google.android.exoplayer2.o_2;

public final class g0_2 implements f_2 {
    public static final f_2.a_2<g0_2> g = androidx.constraintlayout.core.state.f_2.TRACK_GROUP_CREATOR;

    public g0_2(String id, o_2... formats) {
    }
}
