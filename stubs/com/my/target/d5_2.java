// Stand-in for myTarget SDK (com.my.target): ad view with touch handling; does nothing.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class d5_2 {
    public static class b_2 {
        public interface a_2 {
            void a();
        }
    }

    public static boolean a(b_2 handler, View view, MotionEvent event) {
        return false;
    }

    public static void g(d5_2 owner) {
    }
}
