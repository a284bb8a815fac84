// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): instream error reporter; does nothing.
package com.yandex.mobile.ads.impl;

import com.yandex.mobile.ads.instream.player.ad.error.InstreamAdPlayerError;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

public class yk0 {
    public static void n(Set listeners, VideoAd videoAd, InstreamAdPlayerError error) {
    }
}
