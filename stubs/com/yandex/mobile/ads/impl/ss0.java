// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): loader; loads nothing.
package com.yandex.mobile.ads.impl;

public class ss0 {
    public static class a_2 {
        public static void e(a_2 owner, ss0 item, c_2 callback) {
        }
    }

    public interface c_2 {
    }
}
