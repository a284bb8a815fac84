// Stand-in for the Unity Ads SCAR signal internals (GMA adapter): signal provider base; fail records the error and ends the request.
package provider;

import android.content.Context;

import com.android.billingclient.api.f0_2;

import model.SignalInfo;

public abstract class SignalProviderBase {
    public abstract void requestSignal(Context context, String placementId, boolean isInterstitial, f0_2 callback, SignalInfo info);

    public abstract void requestFallbackSignal(Context context, boolean isInterstitial, f0_2 callback, SignalInfo info);

    public void fail(String errorMessage, f0_2 callback, SignalInfo info) {
        info.errorMessage = errorMessage;
        callback.d();
    }
}
