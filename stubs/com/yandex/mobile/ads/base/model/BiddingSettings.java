// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): bidding settings type.
package com.yandex.mobile.ads.base.model;

public class BiddingSettings {
}
