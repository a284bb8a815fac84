// Stand-in for myTarget SDK (com.my.target): ad view helpers; do nothing.
package com.my.target;

public class b5_2 {
    public static class d_2 {
        public static void a(d_2 owner, String value) {
        }
    }

    public static class e_2 {
        public void a() {
        }
    }
}
