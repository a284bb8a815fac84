// Stand-in for IAB Open Measurement SDK, partner build (com.iab.omid.library.kidoznet): creative type.
package com.iab.omid.library.kidoznet.adsession;

public enum CreativeType {
    DEFINED_BY_JAVASCRIPT
}
