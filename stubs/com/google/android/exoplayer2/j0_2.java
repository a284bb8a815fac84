// Stand-in for Google ExoPlayer 2 internals (obfuscated name): track groups and one track group's selection state.
package com.google.android.exoplayer2;

import java.util.Collections;
import java.util.List;

import source.TrackGroup;

public final class j0_2 implements f_2 {
    public static final j0_2 d = new j0_2(Collections.emptyList());
    public j0_2(List groups) {
    }

    public static final class a_2 implements f_2 {
        public static final f_2.a_2<j0_2.a_2> g = androidx.constraintlayout.core.state.g_2.TRACK_GROUP_SELECTION_CREATOR;

        public a_2(TrackGroup group, int[] support, int selection, boolean[] selected) {
        }

        public static String a(int field) {
            return Integer.toString(field, 36);
        }
    }
}
