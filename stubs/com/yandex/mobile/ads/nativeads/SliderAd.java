// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): slider ad type; no ad ever loads.
package com.yandex.mobile.ads.nativeads;

public class SliderAd {
}
