// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): image view helper; does nothing.
package com.yandex.mobile.ads.impl;

import android.graphics.RectF;
import android.widget.ImageView;

public class ij1 {
    public static void b(ij1 owner, RectF rect, ImageView imageView) {
    }
}
