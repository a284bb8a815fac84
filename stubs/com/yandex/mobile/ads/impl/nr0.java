// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): ad data type.
package com.yandex.mobile.ads.impl;

public class nr0 {
}
