// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): bidder token loader; loads nothing.
package com.yandex.mobile.ads.impl;

import android.content.Context;

import com.yandex.mobile.ads.common.BidderTokenLoadListener;

public class a32 {
    public static void a(a32 owner, Context context, BidderTokenLoadListener listener) {
    }
}
