// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): native ad loader type.
package com.yandex.mobile.ads.impl;

public class j2_2 {
}
