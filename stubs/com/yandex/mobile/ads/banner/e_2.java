// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): banner event type.
package com.yandex.mobile.ads.banner;

public class e_2 {
}
