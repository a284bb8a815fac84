// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): instream player error type.
package com.yandex.mobile.ads.instream.player.ad.error;

public class InstreamAdPlayerError {
}
