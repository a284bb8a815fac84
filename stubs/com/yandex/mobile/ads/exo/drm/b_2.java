// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): DRM session helper; does nothing.
package com.yandex.mobile.ads.exo.drm;

import com.yandex.mobile.ads.impl.en;

public class b_2 {
    public static class c_2 {
    }

    public static void b(c_2 owner, en value) {
    }
}
