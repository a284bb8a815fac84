// Stand-in for myTarget SDK (com.my.target): tracker; sends nothing.
package com.my.target;

import android.content.Context;

import java.util.List;

public class t8_2 {
    public static void a(t8_2 owner, r8_2 item, Context context) {
    }

    public static void b(t8_2 owner, String url, Context context) {
    }

    public static void c(t8_2 owner, List list, Context context) {
    }
}
