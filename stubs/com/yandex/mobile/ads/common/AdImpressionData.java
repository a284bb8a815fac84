// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): impression data type.
package com.yandex.mobile.ads.common;

public class AdImpressionData {
}
