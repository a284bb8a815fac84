package cn.thinkinganalyticsclone.android;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

/**
 * Name lookups used by the HTML view's message handler; the widget type names are j_2's.
 */
public class EnumNames {

    public static String widgetTypeName(int widgetType) {
        return j_2.q(widgetType);
    }

    /** The wrapper's ad-state codes, indexed by the state sent from the page. */
    public static int[] com$dorlebex$sdk$api$ui_views$html_view$HtmlViewWrapper$AdState$s$values() {
        HtmlViewWrapper.AdState[] states = HtmlViewWrapper.AdState.values();
        int[] codes = new int[states.length];
        for (int i = 0; i < states.length; i++) {
            codes[i] = states[i].code;
        }
        return codes;
    }
}
