// Stand-in for myTarget SDK (com.my.target): touch handler; does nothing.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class d8_2 {
    public static boolean g(d8_2 owner, View view, MotionEvent event) {
        return false;
    }
}
