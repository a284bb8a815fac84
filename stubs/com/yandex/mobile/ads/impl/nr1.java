// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): bidding listener type.
package com.yandex.mobile.ads.impl;

public interface nr1 {
}
