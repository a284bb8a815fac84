// Stand-in for myTarget SDK (com.my.target): banner view handlers; do nothing.
package com.my.target;

import android.view.View;

public class b6_2 {
    public static void a(b6_2 owner, View view) {
    }

    public static void b(b6_2 owner, boolean value) {
    }

    public static void c(b6_2 owner, boolean value) {
    }
}
