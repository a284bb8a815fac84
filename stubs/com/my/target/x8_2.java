// Stand-in for myTarget SDK (com.my.target): debug log; writes to Log.d.
package com.my.target;

import android.util.Log;

public class x8_2 {
    public static void a(String message) {
        Log.d("myTarget", String.valueOf(message));
    }
}
