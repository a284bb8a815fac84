// Stand-in for Google ExoPlayer 2 internals (obfuscated name): codec utilities.
package r2;

import java.util.regex.Pattern;

public final class r_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    public interface g_2 {
        int getScore(Object codecInfo);
    }

    public static class c_2 extends Exception {
    }
}
