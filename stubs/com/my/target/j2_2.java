// Stand-in for myTarget SDK (com.my.target): callback owner; does nothing.
package com.my.target;

public class j2_2 {
    public static void a(j2_2 owner) {
    }
}
