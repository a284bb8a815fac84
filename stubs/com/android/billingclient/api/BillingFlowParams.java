// Stand-in for Google Play Billing (com.android.billingclient): billing flow parameters.
package com.android.billingclient.api;

import java.util.ArrayList;

public class BillingFlowParams {

    public final ArrayList<ProductDetailsParams> a;

    BillingFlowParams(ArrayList<ProductDetailsParams> productDetailsParamsList) {
        this.a = productDetailsParamsList;
    }

    public static class Builder {

        public ArrayList<ProductDetailsParams> a;

        public BillingFlowParams a() {
            return new BillingFlowParams(a);
        }
    }

    public static class ProductDetailsParams {

        public final ProductDetails a;
        public final String b;

        ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.a = productDetails;
            this.b = offerToken;
        }

        public static class Builder {

            private ProductDetails a;
            /** Offer token. */
            public String b;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.a = productDetails;
                return this;
            }

            public Builder b(ProductDetails productDetails) {
                return setProductDetails(productDetails);
            }

            /**
             * Builds even with no product details set, unlike the library's build(), which throws
             * when ProductDetails is missing.
             */
            public ProductDetailsParams a() {
                return new ProductDetailsParams(a, b);
            }
        }
    }
}
