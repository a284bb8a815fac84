// Stand-in for Yandex Mobile Ads SDK (com.yandex.mobile.ads): callback interface.
package com.yandex.mobile.ads.impl;

public class y80 {
    public interface a_2 {
        void a(Object value);
    }
}
