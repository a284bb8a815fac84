// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): banner listener forwarder; does nothing.
package com.yandex.mobile.ads.banner;

import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.common.AdRequestError;

public class d_2 {
    public static void b(d_2 owner, AdRequestError error) {
    }

    public static void d(d_2 owner, AdImpressionData data) {
    }
}
