// Stand-in for Google ExoPlayer 2 internals (obfuscated name): a value rebuilt from a Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public final class j_2 implements f_2 {
    public j_2(Bundle bundle) {
    }
}
