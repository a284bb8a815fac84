/*
 * Holds global debug settings; Logger copies enabled once, when Logger is initialised.
 */
package image;

public final class DebugFlags {
    public static int level = 1;
    public static boolean enabled = false;
}
