// Stand-in for myTarget SDK (com.my.target): instream audio ad; no ad ever loads.
package com.my.target.instreamads;

import com.my.target.p2_2;

public class InstreamAudioAd {
    public static void a(InstreamAudioAd ad, p2_2 section, String error) {
    }
}
