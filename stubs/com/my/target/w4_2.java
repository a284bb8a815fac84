// Stand-in for myTarget SDK (com.my.target): deferred context task; does nothing.
package com.my.target;

import android.content.Context;

public class w4_2 {
    public static void a(w4_2 owner, Context context) {
    }
}
