// Stand-in for myTarget SDK (com.my.target): click handler and callback interface; do nothing.
package com.my.target;

import android.view.View;

public class q_2 {
    public interface a_2 {
        void a();
    }

    public static void a(q_2 owner, View view) {
    }
}
