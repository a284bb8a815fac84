// Stand-in for myTarget SDK (com.my.target): native promo banner data.
package com.my.target.nativeads.banners;

public class NativePromoBanner {
}
