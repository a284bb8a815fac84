/*
 * Runnable that calls a named page function with the boolean passed as a quoted string; for
 * example, name "setMuted" with true runs javascript:setMuted('true'); so the page receives the
 * text 'true' or 'false'.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

public class JavascriptBoolCallTask implements Runnable {
    public final HtmlViewWrapper wrapper;
    public final String functionName;
    public final boolean flag;

    public JavascriptBoolCallTask(HtmlViewWrapper wrapper, String name, boolean flag) {
        this.wrapper = wrapper; functionName = name; this.flag = flag;
    }

    @Override
    public void run() {
        wrapper.invokeJavascript(new StringBuilder("javascript:").append(functionName).append("('").append(flag).append("');").toString());
    }
}
