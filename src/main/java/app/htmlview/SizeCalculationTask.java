/*
 * Runnable that takes half of each real display dimension from DisplayUtils, the true call first
 * and the false call second, and opens a BannerSizer with them on the wrapper's context; with no
 * live context nothing is shown.
 */
package app.htmlview;

import com.dorlebex.sdk.api.ui_views.html_view.HtmlViewWrapper;

import app.solletix.BannerSizer;
import image.DisplayUtils;

public class SizeCalculationTask implements Runnable {
    public final HtmlViewWrapper wrapper;

    public SizeCalculationTask(HtmlViewWrapper wrapper) { this.wrapper = wrapper; }

    @Override
    public void run() {
        HtmlViewWrapper w = wrapper;
        int[] dims = new int[] {
                (int) (DisplayUtils.getRealDimension(w.getContext(), true) * 0.5f),
                (int) (DisplayUtils.getRealDimension(w.getContext(), false) * 0.5f)
        };
        if (w.mContextRef != null && w.mContextRef.get() != null) {
            new BannerSizer(w.mContextRef.get(), dims).show();
        }
    }
}
