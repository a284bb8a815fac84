// Stand-in for the Unity Ads SCAR signal internals (GMA adapter): holds one signal request; a sent signal ends it.
package signals;

import com.android.billingclient.api.f0_2;
import com.google.android.gms.ads.query.QueryInfo;

import bridge.AdBridge;
import model.SignalInfo;

public class SignalHolder {
    public final f0_2 callback;
    public final AdBridge bridge;
    public final SignalInfo info;

    public SignalHolder(f0_2 callback, AdBridge bridge, SignalInfo info) {
        this.callback = callback;
        this.bridge = bridge;
        this.info = info;
    }

    public void sendSignal(String placementId, String query, QueryInfo queryInfo) {
        callback.d();
    }
}
