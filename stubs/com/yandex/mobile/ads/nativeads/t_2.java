// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): native ad listener forwarder; does nothing.
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.impl.j2_2;

import java.util.List;

public class t_2 {
    public static void b(j2_2 loader, t_2 owner) {
    }

    public static void c(t_2 owner, NativeAd ad) {
    }

    public static void d(t_2 owner, SliderAd ad) {
    }

    public static void e(t_2 owner, List ads) {
    }
}
