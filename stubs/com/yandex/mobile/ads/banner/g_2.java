// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): banner view type.
package com.yandex.mobile.ads.banner;

public class g_2 {
}
