// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): banner controller; does nothing.
package com.yandex.mobile.ads.banner;

public class b_2 {
    public static void z(g_2 view, e_2 event) {
    }
}
