// Stand-in for IAB Open Measurement SDK, partner build (com.iab.omid.library.kidoznet): event owner.
package com.iab.omid.library.kidoznet.adsession;

public enum Owner {
    JAVASCRIPT
}
