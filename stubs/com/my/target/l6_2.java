// Stand-in for myTarget SDK (com.my.target): boolean handler; does nothing.
package com.my.target;

public class l6_2 {
    public static void b(l6_2 owner, boolean value) {
    }
}
