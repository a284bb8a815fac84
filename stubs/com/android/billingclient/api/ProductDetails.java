// Stand-in for Google Play Billing (com.android.billingclient): details of one subscription product.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public class ProductDetails {

    /** Product id. */
    public final String c;
    /** Name. */
    public final String f;
    /** Description. */
    public final String g;
    /** Subscription offers. */
    public final List<d_2> j;

    ProductDetails(String productId, String name, String description, String formattedPrice, String billingPeriod) {
        this.c = productId;
        this.f = name;
        this.g = description;
        this.j = Collections.singletonList(new d_2("offer-" + productId,
                new c_2(Collections.singletonList(new b_2(formattedPrice, billingPeriod, 1)))));
    }

    /** Subscription offer. */
    public static class d_2 {

        /** Offer token. */
        public final String a;
        public final c_2 b;

        d_2(String offerToken, c_2 pricingPhases) {
            this.a = offerToken;
            this.b = pricingPhases;
        }
    }

    /** Pricing phases of an offer. */
    public static class c_2 {

        public final List<b_2> a;

        c_2(List<b_2> pricingPhaseList) {
            this.a = pricingPhaseList;
        }
    }

    /** Pricing phase. */
    public static class b_2 {

        /** Formatted price. */
        public final String a;
        /** Billing period (ISO 8601). */
        public final String b;
        /** Recurrence mode; 1 = infinite recurring. */
        public final int c;

        b_2(String formattedPrice, String billingPeriod, int recurrenceMode) {
            this.a = formattedPrice;
            this.b = billingPeriod;
            this.c = recurrenceMode;
        }
    }
}
