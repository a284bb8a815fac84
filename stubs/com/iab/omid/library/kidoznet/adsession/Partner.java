// Stand-in for IAB Open Measurement SDK, partner build (com.iab.omid.library.kidoznet): integration partner.
package com.iab.omid.library.kidoznet.adsession;

public final class Partner {
    public final String name;
    public final String version;

    private Partner(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public static Partner createPartner(String name, String version) {
        return new Partner(name, version);
    }
}
