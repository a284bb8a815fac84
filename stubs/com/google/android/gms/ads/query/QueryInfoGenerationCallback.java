// Stand-in for Google Mobile Ads SDK query API (com.google.android.gms.ads): query-info callback.
package com.google.android.gms.ads.query;

public abstract class QueryInfoGenerationCallback {
    public void onFailure(String errorMessage) {
    }

    public void onSuccess(QueryInfo queryInfo) {
    }
}
