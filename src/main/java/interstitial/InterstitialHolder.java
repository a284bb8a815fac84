package interstitial;

/**
 * Mutable holder for one interstitial reference; the field starts out null.
 */
public class InterstitialHolder {
    public DorlebexInterstitial interstitial;
}
