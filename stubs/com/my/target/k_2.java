// Stand-in for myTarget SDK (com.my.target): ad loader with a result callback; loads nothing.
package com.my.target;

import android.content.Context;

public class k_2 {
    public interface b_2 {
        void a(n_2 response, String error);
    }

    public static void a(k_2 owner, n_2 response, String error) {
    }

    public static void d(k_2 owner, w4_2 item, Context context) {
    }
}
