// Stand-in for myTarget SDK (com.my.target): click handlers; do nothing.
package com.my.target;

import android.view.View;

public class e7_2 {
    public static void a(e7_2 owner, View view) {
    }

    public static void b(e7_2 owner, View view) {
    }
}
