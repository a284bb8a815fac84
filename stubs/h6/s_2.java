// Stand-in for Firebase Cloud Messaging internals: message encoder holder (no encoder here).
package h6;

public class s_2 {
    public static x5.h_2 a;
}
