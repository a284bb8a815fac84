// Stand-in for AppLovin SDK (ExoPlayer copy, obfuscated name): default of the extractors factory's (Uri, Map) form.
package com.applovin.exoplayer2.e;

import android.net.Uri;

import java.util.Map;

public final class b0_2 {
    public static h_2[] a(l_2 factory, Uri uri, Map responseHeaders) {
        return factory.createExtractors();
    }
}
