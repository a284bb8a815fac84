package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

/**
 * Static slots for two wrapper instances. Both are null until something assigns them.
 */
public class WrapperRegistry {

    public static HtmlViewWrapper promotedWrapper;
    public static HtmlViewWrapper bannerWrapper;
}
