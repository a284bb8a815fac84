/*
 * Callback for changes to a view's width, height and bounds rectangle.
 */
package dorlebex.ui;

import android.graphics.Rect;

public interface LayoutListener {
    void onBoundsChanged(int viewW, int viewH, Rect bounds);
}
