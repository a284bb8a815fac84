// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): loader; loads nothing.
package com.yandex.mobile.ads.impl;

import android.content.Context;

public class qw0 {
    public interface a_2 {
    }

    public static void c(Context context, nr0 item, a_2 callback) {
    }
}
