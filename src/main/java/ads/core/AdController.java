package ads.core;

import android.app.Activity;

import bus.MessageBus;

import interstitial.InterstitialHolder;
import interstitial.DorlebexInterstitial;

/**
 * Wraps a DorlebexInterstitial in the InterstitialHolder contract; the constructor always creates
 * one, with the given type and destroyed false.
 */
public class AdController extends InterstitialHolder {

    public enum AdType {
        INTERSTITIAL(0),
        REWARDED_VIDEO(1);

        AdType(int value) {}
    }

    /**
     * Taken from the ordinal, so reordering the enum constants changes this value.
     */
    public static final int DEFAULT_TYPE = AdType.INTERSTITIAL.ordinal();

    public AdController(Activity activity, AdType adType) {
        interstitial = new DorlebexInterstitial(activity);
        interstitial.adType = adType;
        interstitial.destroyed = false;
    }

    @Override
    public boolean isReady() {
        // False when there is no interstitial or no ad is loaded yet.
        return interstitial != null && interstitial.isLoaded();
    }

    @Override
    public synchronized void show() {
        interstitial.destroyed = false;
        // Starts a load while no ad is loaded; a loaded ad makes loadAd return at once and is shown.
        interstitial.loadAd(interstitial.adType);
        interstitial.showIfLoaded();
    }

    @Override
    public synchronized void destroy() {
        if(interstitial != null) {
            // The current ad is never shown, and the interstitial leaves the bus, which held it and
            // its activity.
            interstitial.destroyed = true;
            interstitial.showRequested = true;
            MessageBus.getDefault().unregister(interstitial);
        }
    }
}
