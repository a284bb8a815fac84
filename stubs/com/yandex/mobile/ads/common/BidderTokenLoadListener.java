// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): bidder token listener type.
package com.yandex.mobile.ads.common;

public interface BidderTokenLoadListener {
}
