// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): rewarded ad listener forwarder; does nothing.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdImpressionData;
import com.yandex.mobile.ads.common.AdRequestError;

public class a_2 {
    public static void c(a_2 owner, AdImpressionData data) {
    }

    public static void d(a_2 owner, AdRequestError error) {
    }

    public static void f(a_2 owner, Reward reward) {
    }
}
