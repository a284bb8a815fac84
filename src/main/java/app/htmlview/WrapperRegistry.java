package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

/**
 * Static wrapper slots; the interstitial and rewarded ones are set by DorlebexInterstitial and shown
 * by DorlebexAdActivity. All are null until something assigns them.
 */
public class WrapperRegistry {

    public static HtmlViewWrapper promotedWrapper;
    public static HtmlViewWrapper bannerWrapper;
    public static HtmlViewWrapper interstitialWrapper;
    public static HtmlViewWrapper rewardedWrapper;
}
