// Stand-in for Firebase Cloud Messaging internals: class constants.
package h6;

public class e0_2 {
    public static int d;
}
