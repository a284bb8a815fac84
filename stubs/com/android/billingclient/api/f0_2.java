// Stand-in for the Unity Ads SCAR signal internals (GMA adapter): signal-done callback (not billing, despite the package).
package com.android.billingclient.api;

public interface f0_2 {
    void d();
}
