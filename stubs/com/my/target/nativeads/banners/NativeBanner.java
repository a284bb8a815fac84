// Stand-in for myTarget SDK (com.my.target): native banner data.
package com.my.target.nativeads.banners;

public class NativeBanner {
}
