/*
 * A Runnable that isThrottled posts when back-off blocks a load. When it runs, it reports the
 * block by posting an AdEvent chosen from the stored reason code and logs the current failure
 * count.
 */
package interstitial;

import cn.thinkinganalyticsclone.android.EnumNames;

import image.Logger;

public class WaterfallLoadTask implements Runnable {

    public final DorlebexInterstitial interstitial;
    public final int reason;

    public WaterfallLoadTask(DorlebexInterstitial interstitial, int reason) {
        this.interstitial = interstitial;
        this.reason = reason;
    }

    @Override
    public void run() {
        // A reason of 0 skips classification and posts event 18. Otherwise EnumNames.failureKind
        // maps the code: kind 1 posts 19, logged as NO_OFFERS, and every other kind posts 18,
        // logged as LOAD_FAILED.
        if(reason != 0){
            switch (EnumNames.failureKind(reason)){
                case 0:
                    DorlebexInterstitial.postEvent(interstitial, 18);
                    Logger.warn("[DORLEBEX SDK]", "blocking waterfall LOAD_FAILED try = "+ interstitial.failureCount);
                break;
                case 1:
                    DorlebexInterstitial.postEvent(interstitial, 19);
                    Logger.warn("[DORLEBEX SDK]", "blocking waterfall NO_OFFERS try = "+ interstitial.failureCount);
                break;
                default:
                    DorlebexInterstitial.postEvent(interstitial, 18);
                    Logger.warn("[DORLEBEX SDK]", "blocking waterfall LOAD_FAILED try = "+ interstitial.failureCount);
                break;
            }
        } else {
            DorlebexInterstitial.postEvent(interstitial, 18);
            Logger.warn("[DORLEBEX SDK]", "blocking waterfall LOAD_FAILED try = "+ interstitial.failureCount);
        }
    }
}
