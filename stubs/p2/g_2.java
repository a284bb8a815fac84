// Stand-in for Google ExoPlayer 2 internals (obfuscated name): payload reader factory.
package p2;

public class g_2 {
    public g_2(int flags) {
    }
}
