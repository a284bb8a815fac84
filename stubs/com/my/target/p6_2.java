// Stand-in for myTarget SDK (com.my.target): ad loader step; does nothing.
package com.my.target;

import android.content.Context;

public class p6_2 {
    public static void a(p6_2 owner, c6_2 item, Context context) {
    }
}
