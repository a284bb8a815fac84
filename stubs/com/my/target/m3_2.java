// Stand-in for myTarget SDK (com.my.target): interstitial section (a response).
package com.my.target;

public class m3_2 extends n_2 {
}
