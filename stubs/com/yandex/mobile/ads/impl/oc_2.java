// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): bidding helper; does nothing.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.base.model.BiddingSettings;

public class oc_2 {
    public static void b(oc_2 owner, BiddingSettings settings, nr1 listener) {
    }
}
