// Stand-in for Google Play Billing (com.android.billingclient): purchases query parameters.
package com.android.billingclient.api;

public class QueryPurchasesParams {

    /** Product type, e.g. "subs". */
    public final String a;

    QueryPurchasesParams(String productType) {
        this.a = productType;
    }

    public static class Builder {

        public String a;

        public QueryPurchasesParams a() {
            return new QueryPurchasesParams(a);
        }
    }
}
