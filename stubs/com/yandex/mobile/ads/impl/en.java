// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): DRM data type.
package com.yandex.mobile.ads.impl;

public class en {
}
