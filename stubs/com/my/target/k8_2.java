// Stand-in for myTarget SDK (com.my.target): result handler; does nothing.
package com.my.target;

public class k8_2 {
    public static void a(k8_2 owner, n8_2 response, String error) {
    }
}
