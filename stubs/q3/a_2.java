// Stand-in for Google ExoPlayer 2 internals (obfuscated name): argument check.
package q3;

public final class a_2 {
    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}
