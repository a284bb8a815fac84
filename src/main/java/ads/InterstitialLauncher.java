package ads;

import android.app.Activity;
import android.content.Intent;

import com.yodo1.mas.Yodo1Mas;
import com.yodo1.mas.error.Yodo1MasError;
import com.yodo1.mas.event.Yodo1MasAdEvent;

/** Interstitial listener that starts the given screen once the ad is closed or fails to show. */
public class InterstitialLauncher extends Yodo1Mas.InterstitialListener {
    public final Activity activity;
    public final Intent intent;

    public InterstitialLauncher(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    @Override
    public void onAdClosed(Yodo1MasAdEvent event) {
        activity.startActivity(intent);
    }

    @Override
    public void onAdError(Yodo1MasAdEvent event, Yodo1MasError error) {
        activity.startActivity(intent);
    }
}
