package ironads;

import android.app.Activity;
import android.content.Intent;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

/** IronSource interstitial listener that starts the given screen once the ad is closed. */
public class IronInterstitialLauncher implements InterstitialListener {
    public final Intent intent;
    public final Activity activity;

    public IronInterstitialLauncher(Intent intent, Activity activity) {
        this.intent = intent;
        this.activity = activity;
    }

    @Override
    public void onInterstitialAdClosed() {
        activity.startActivity(intent);
    }
}
