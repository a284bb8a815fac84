// Stand-in for IAB Open Measurement SDK, partner build (com.iab.omid.library.kidoznet): impression type.
package com.iab.omid.library.kidoznet.adsession;

public enum ImpressionType {
    DEFINED_BY_JAVASCRIPT
}
