// Stand-in for AppLovin SDK: ad type (no ad ever loads).
package com.applovin.sdk;

public interface AppLovinAd {
}
