/*
 * Holds a DorlebexInterstitial reference; isReady always returns false, and show and destroy do
 * nothing.
 */
package interstitial;

public class InterstitialHolder {
    public DorlebexInterstitial interstitial;

    public boolean isReady() {
        return false;
    }

    public void show() {
    }

    public void destroy() {
    }
}
