// Stand-in for myTarget SDK (com.my.target): native ad; no ad ever loads.
package com.my.target.nativeads;

import com.my.target.y5_2;

public class NativeAd {
    public static void a(NativeAd ad, y5_2 section, String error) {
    }
}
