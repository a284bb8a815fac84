// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): dialog click handler; does nothing.
package com.yandex.mobile.ads.impl;

import android.app.Dialog;
import android.view.View;

public class fe1 {
    public static void a(fe1 owner, Dialog dialog, View view) {
    }
}
