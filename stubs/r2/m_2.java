// Stand-in for Google ExoPlayer 2 internals (obfuscated name): codec info; no format is supported here.
package r2;

import com.google.android.exoplayer2.o_2;

public class m_2 {
    public boolean e(o_2 format) throws r_2.c_2 {
        return false;
    }
}
