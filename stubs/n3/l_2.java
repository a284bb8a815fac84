// Stand-in for Google ExoPlayer 2 internals (obfuscated name): track selection override; its creator is a state.e_2 preset.
package n3;

import com.google.android.exoplayer2.f_2;

import java.util.List;

import y2.g0_2;

public class l_2 {
    public static final class a_2 implements f_2 {
        public static final f_2.a_2<l_2.a_2> e = androidx.constraintlayout.core.state.e_2.TRACK_SELECTION_OVERRIDE_CREATOR;

        public a_2(g0_2 trackGroup) {
        }

        public a_2(g0_2 trackGroup, List trackIndices) {
        }
    }
}
