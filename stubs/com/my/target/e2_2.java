// Stand-in for myTarget SDK (com.my.target): ad loader step; does nothing.
package com.my.target;

import android.content.Context;

public class e2_2 {
    public static void e(e2_2 owner, w4_2 item, Context context) {
    }
}
