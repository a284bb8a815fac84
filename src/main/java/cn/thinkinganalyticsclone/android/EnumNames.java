package cn.thinkinganalyticsclone.android;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

/**
 * SDK name tables: widget type names, failure reason mapping, HTTP method names and the HTML
 * view's ad-state codes.
 */
public class EnumNames {

    /** Widget type name for its value: 6 interstitial, 8 rewarded; null for others. */
    public static String widgetTypeName(int widgetType) {
        switch (widgetType) {
            case 6:
                return "Interstitial";
            case 8:
                return "Rewarded";
            default:
                return null;
        }
    }

    /** Failure reason code to its kind: 1 (load failed) gives 0, 2 (no offers) gives 1. */
    public static int failureKind(int reason) {
        switch (reason) {
            case 1:
                return 0;
            case 2:
                return 1;
            default:
                return -1;
        }
    }

    /** Request method code to its name: 1 POST, 2 GET. */
    public static String methodName(int method) {
        switch (method) {
            case 1:
                return "POST";
            case 2:
                return "GET";
            default:
                return null;
        }
    }

    /** The wrapper's ad-state codes, indexed by the state sent from the page. */
    public static int[] adStateCodes() {
        HtmlViewWrapper.AdState[] states = HtmlViewWrapper.AdState.values();
        int[] codes = new int[states.length];
        for (int i = 0; i < states.length; i++) {
            codes[i] = states[i].code;
        }
        return codes;
    }
}
