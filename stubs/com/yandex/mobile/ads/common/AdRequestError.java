// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): ad request error type.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
