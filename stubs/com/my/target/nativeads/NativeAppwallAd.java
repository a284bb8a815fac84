// Stand-in for myTarget SDK (com.my.target): native appwall ad; no ad ever loads.
package com.my.target.nativeads;

import com.my.target.i6_2;

public class NativeAppwallAd {
    public static void a(NativeAppwallAd ad, i6_2 section, String error) {
    }
}
