/*
 * Keeps an ad view in immersive fullscreen. When the system reports that the fullscreen flag has
 * been cleared, it reapplies the sticky immersive flags so the system bars hide again.
 */
package interstitial;

import android.view.View;

import com.dorlebex.sdk.api.ui_views.interstitial.DorlebexAdActivity;

public class FullscreenListener implements View.OnSystemUiVisibilityChangeListener {

    public final View view;

    public FullscreenListener(DorlebexAdActivity activity, View view) {
        this.view = view;
    }

    @Override
    public void onSystemUiVisibilityChange(int vis) {
        // Acts only when the fullscreen bit is clear, so the callback caused by reapplying the
        // flags does nothing.
        if ((vis & View.SYSTEM_UI_FLAG_FULLSCREEN) == 0) {
            // Re-apply the sticky immersive fullscreen flags
            view.setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                            | View.SYSTEM_UI_FLAG_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
            );
        }
    }
}
