// Stand-in for myTarget SDK (com.my.target): native banner ad; no ad ever loads.
package com.my.target.nativeads;

import com.my.target.y5_2;

public class NativeBannerAd {
    public static void a(NativeBannerAd ad, y5_2 section, String error) {
    }
}
