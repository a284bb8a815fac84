// Stand-in for IAB Open Measurement SDK, partner build (com.iab.omid.library.kidoznet): session configuration.
package com.iab.omid.library.kidoznet.adsession;

public final class AdSessionConfiguration {
    private AdSessionConfiguration() {
    }

    public static AdSessionConfiguration createAdSessionConfiguration(CreativeType creativeType, ImpressionType impressionType,
            Owner impressionOwner, Owner mediaEventsOwner, boolean isolateVerificationScripts) {
        return new AdSessionConfiguration();
    }
}
