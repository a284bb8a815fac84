// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): video ad type.
package com.yandex.mobile.ads.video.playback.model;

public class VideoAd {
}
