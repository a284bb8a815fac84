// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): reward type.
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
