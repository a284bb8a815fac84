/*
 * Handler that turns integer codes posted to the wrapper's mHandler into listener callbacks on its
 * looper's thread. Codes 0 and 1 come from page load callbacks. Codes 2 and 3 signal open and
 * close. Codes 5 and 9 carry VAST JSON in obj with a success flag in arg1, and codes 6 and 7
 * signal start and stop. Any other code, 4 included, falls to the default and does nothing.
 */
package app.htmlview;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import ads.core.InitTimingListener;
import bus.MessageBus;
import cn.thinkinganalyticsclone.android.EnumNames;
import image.Logger;
import promotion.ClickTrackingEvent;

public class WrapperMessageHandler extends Handler {
    public final HtmlViewWrapper wrapper;

    public WrapperMessageHandler(HtmlViewWrapper owner, Looper looper) {
        super(looper);
        wrapper = owner;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        HtmlViewWrapper w = wrapper;
        Objects.requireNonNull(w);
        // Most cases do nothing when no listener is set; the init timing in case 0 and the bus and
        // cache work in case 3 run either way.
        switch (msg.what) {
            case 0:
                if (w.mListener != null) {
                    w.mListener.onPageLoaded();
                }
                // On the first load after init, the time since the init callback's start is logged
                // in seconds and the callback is cleared, so later loads skip the timing; for
                // example, a start 1500 ms earlier logs 1.5 seconds.
                if (w.mInitCallback != null) {
                    InitTimingListener perfCallback = (InitTimingListener) w.mInitCallback;
                    double elapsed = (System.currentTimeMillis() - perfCallback.startTime) / 1000.0d;
                    Logger.debug("d", new StringBuilder("CT initHtmlWrapper time = ").append(elapsed).append(" seconds").toString());
                    w.mInitCallback = null;
                    return;
                }
                return;
            case 1:
                if (w.mListener != null) {
                    w.mListener.onPageLoadStarted();
                    return;
                }
                return;
            case 2:
                if (w.mListener != null) {
                    w.mListener.onOpened();
                    return;
                }
                return;
            case 3:
                if (w.mListener != null) {
                    w.mListener.onClosed();
                }
                // A tracking event is posted on the message bus only for the two widget types
                // matched below; a null or other widget type posts nothing.
                Object trackingEvent = null;
                if (w.mWidgetType != null && w.mWidgetType.equals(EnumNames.widgetTypeName(8))) {
                    trackingEvent = new ClickTrackingEvent(11, 8);

                } else if (w.mWidgetType != null && w.mWidgetType.equals(EnumNames.widgetTypeName(6))) {
                    trackingEvent = new ClickTrackingEvent(11, 6);

                }
                if (trackingEvent != null) {
                    MessageBus.getDefault().post(trackingEvent);
                }
                // Closing also clears the web view's cache, disk files included, and its back
                // history.
                if (w.mWebView != null) {
                    w.mWebView.clearCache(true);
                    w.mWebView.clearHistory();
                    return;
                }
                return;
            case 5:
                JSONObject properties = null;
                if (w.mListener != null) {
                    // A missing or non-string obj, or JSON that fails to parse, still reaches the
                    // listener with null properties; arg1 of 1 means success and any other value
                    // means failure.
                    if (msg.obj != null && (msg.obj instanceof String)) {
                        try {
                            properties = new JSONObject((String) msg.obj);
                        } catch (JSONException e) {
                            Logger.error(HtmlViewWrapper.class.getCanonicalName(), "Error parsing vast properties!");
                        }
                    }
                    if (msg.arg1 == 1) {
                        w.mListener.onVastPropertiesReceived(true, properties);
                        return;
                    } else {
                        w.mListener.onVastPropertiesReceived(false, properties);
                        return;
                    }
                }
                return;
            case 6:
                if (w.mListener != null) {
                    w.mListener.onStarted();
                    return;
                }
                return;
            case 7:
                if (w.mListener != null) {
                    w.mListener.onStopped();
                    return;
                }
                return;
            case 8:
                // Looks up the ad state; out-of-range values are ignored
                try {
                    int adState = EnumNames.adStateCodes()[msg.arg1];
                    return;
                } catch (Exception e2) {
                    return;
                }
            case 9:
                JSONObject result = null;
                if (w.mListener != null) {
                    // Same parsing and arg1 rule as code 5, delivered to onVastResult instead.
                    if (msg.obj != null && (msg.obj instanceof String)) {
                        try {
                            result = new JSONObject((String) msg.obj);
                        } catch (JSONException e3) {
                            Logger.error(HtmlViewWrapper.class.getCanonicalName(), "Error parsing vast properties!");
                        }
                    }
                    if (msg.arg1 == 1) {
                        w.mListener.onVastResult(true, result);
                        return;
                    } else {
                        w.mListener.onVastResult(false, result);
                        return;
                    }
                }
                return;
            default:
                return;
        }
    }
}
