// Stand-in for myTarget SDK (com.my.target): click handler; does nothing.
package com.my.target;

import android.view.View;

public class r0_2 {
    public static void a(r0_2 owner, View view) {
    }
}
