// Stand-in for myTarget SDK (com.my.target): dialog click handlers; do nothing.
package com.my.target;

import android.view.View;

public class p3_2 {
    public static void a(p3_2 owner, View view) {
    }

    public static void b(p3_2 owner, e3_2 item, View view) {
    }
}
