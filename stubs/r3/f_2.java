// Stand-in for Google ExoPlayer 2 internals (obfuscated name): video frame release helper with display refresh periods.
package r3;

import android.view.Display;

public class f_2 {
    public long k;
    public long l;

    public static class b_2 {
        public interface a_2 {
            void onDefaultDisplayChanged(Display display);
        }
    }
}
