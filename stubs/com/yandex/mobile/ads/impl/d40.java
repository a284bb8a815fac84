// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): popup touch handler; does nothing.
package com.yandex.mobile.ads.impl;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

public class d40 {
    public static boolean b(PopupWindow popupWindow, View view, MotionEvent event) {
        return false;
    }
}
