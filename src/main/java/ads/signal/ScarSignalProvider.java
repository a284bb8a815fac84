/*
 * Requests an ad query signal for a placement through QueryInfo.generate, using a default
 * AdRequest and the interstitial or rewarded format, and passes the outcome to a SignalCallback
 * that wraps the callback, bridge and info in a SignalHolder. The fallback path has no placement
 * id and fails at once.
 */
package ads.signal;

import android.content.Context;

import com.android.billingclient.api.f0_2;
import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.query.QueryInfo;

import model.SignalInfo;

import provider.SignalProviderBase;

import signals.SignalHolder;

import bridge.AdBridge;

public class ScarSignalProvider extends SignalProviderBase {
    public AdBridge bridge;

    public ScarSignalProvider(AdBridge sdk) {
        super();
        this.bridge = sdk;
    }

    @Override
    public void requestSignal(Context context, String idToUse, boolean isInterstitial, f0_2 callback, SignalInfo info) {
        AdRequest request = new AdRequest.Builder().build();
        // Kind 0 is passed, but SignalCallback runs the same code for every kind.
        QueryInfo.generate(context, isInterstitial ? AdFormat.INTERSTITIAL : AdFormat.REWARDED, request, new SignalCallback(idToUse, new SignalHolder(callback,
                bridge, info), 0));


    }

    @Override
    public void requestFallbackSignal(Context context, boolean isInterstitial, f0_2 callback, SignalInfo info) {
        fail("GMA v1920 - SCAR signal retrieval required a placementId", callback, info);
    }
}
