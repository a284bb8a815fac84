// Stand-in for myTarget SDK (com.my.target): instream ad; no ad ever loads.
package com.my.target.instreamads;

import com.my.target.h2_2;

public class InstreamAd {
    public static void a(InstreamAd ad, h2_2 section, String error) {
    }
}
