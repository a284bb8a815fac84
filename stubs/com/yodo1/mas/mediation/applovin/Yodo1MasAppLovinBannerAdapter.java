// Stand-in for Yodo1 MAS (com.yodo1.mas): AppLovin banner adapter; there is no banner.
package com.yodo1.mas.mediation.applovin;

import com.applovin.sdk.AppLovinAd;

public class Yodo1MasAppLovinBannerAdapter {

    public static void a(Yodo1MasAppLovinBannerAdapter adapter, AppLovinAd ad) {
    }
}
