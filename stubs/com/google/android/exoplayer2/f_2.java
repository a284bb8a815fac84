// Stand-in for Google ExoPlayer 2 internals (obfuscated name): a value that can be rebuilt from a Bundle.
package com.google.android.exoplayer2;

import android.os.Bundle;

public interface f_2 {
    interface a_2<T extends f_2> {
        T fromBundle_2(Bundle bundle);
    }
}
