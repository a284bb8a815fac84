package cn.thinkinganalyticsclone.android;

/**
 * SDK name tables: widget type names, failure reason mapping and HTTP method names.
 */
public class j_2 {

    /** Widget type name for its value: 6 interstitial, 8 rewarded; null for others. */
    public static String q(int widgetType) {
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
    public static int k(int reason) {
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
    public static String t(int method) {
        switch (method) {
            case 1:
                return "POST";
            case 2:
                return "GET";
            default:
                return null;
        }
    }
}
