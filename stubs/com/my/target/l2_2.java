// Stand-in for myTarget SDK (com.my.target): section result handler; does nothing.
package com.my.target;

public class l2_2 {
    public static void b(l2_2 owner, k4_2 source, float scale, p2_2 section, String error) {
    }
}
