// Stand-in for myTarget SDK (com.my.target): ad controller; touch handler and callback, no ad is shown.
package com.my.target;

import android.view.MotionEvent;
import android.view.View;

public class a0_2 {
    public static class e_2 {
        public interface a_2 {
            void a();
        }
    }

    public static boolean a(e_2 handler, View view, MotionEvent event) {
        return false;
    }

    public static void g(a0_2 controller) {
    }
}
