// Stand-in for myTarget SDK (com.my.target): context handler; does nothing.
package com.my.target;

import android.content.Context;

public class z3_2 {
    public static void a(z3_2 owner, Context context) {
    }
}
