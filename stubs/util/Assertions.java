// Stand-in for Google ExoPlayer 2 internals (renamed): argument check.
package util;

public final class Assertions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
