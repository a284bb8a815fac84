// Stand-in for myTarget SDK (com.my.target): section result handler; does nothing.
package com.my.target;

public class d2_2 {
    public static void a(d2_2 owner, k4_2 source, float scale, h2_2 section, String error) {
    }
}
