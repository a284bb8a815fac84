// Stand-in for myTarget SDK (com.my.target): click handler; does nothing.
package com.my.target;

import android.view.View;

public class m7_2 {
    public static void a(m7_2 owner, View view) {
    }
}
