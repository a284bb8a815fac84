/*
 * Runnable that stores a cookie value supplied by the page in SharedPreferences. The key is
 * HashUtils.sha1 of the wrapper's cookie key prefix joined with the given suffix. CookieStore
 * picks the preferences file from the widget type and the session type named by the type string.
 * The write is made while holding the CookieStore class lock.
 */
package app.htmlview;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import image.CookieStore;
import image.HashUtils;
import image.Logger;
import image.SessionType;

public class SaveCookieTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String keySuffix, cookieValue, cookieType;

    public SaveCookieTask(HtmlViewWrapper wrapper, String key, String value, String type) {
        this.wrapper = wrapper; keySuffix = key; cookieValue = value; cookieType = type;
    }

    @Override
    public void run() {
        Context context = wrapper.getContext();
        String widgetType = wrapper.mWidgetType;
        String keyPrefix = wrapper.mCookieKeyPrefix;
        synchronized (CookieStore.class) {
            try {
                // valueOf throws for a null or unknown type name; that is logged below.
                SessionType sessionType = SessionType.valueOf(cookieType);
                String hashedKey = HashUtils.sha1(keyPrefix + keySuffix);
                SharedPreferences.Editor editor = context.getSharedPreferences(CookieStore.getPrefsName(widgetType, sessionType), Context.MODE_PRIVATE).edit();
                editor.putString(hashedKey, cookieValue);
                // apply changes the in-memory preferences at once and queues the disk write
                // without blocking the calling thread.
                editor.apply();
            } catch (Exception exc) {
                Logger.error("g", "Error when trying to save data to cookie \n" + exc.getMessage());
            }
        }
    }
}
