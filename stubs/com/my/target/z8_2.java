// Stand-in for myTarget SDK (com.my.target): deferred tasks; do nothing.
package com.my.target;

import android.content.Context;

public class z8_2 {
    public static void a(z8_2 owner, Context context) {
    }

    public static void b(z8_2 owner, String value) {
    }
}
