package app.fullscreen;

import android.view.Window;
import android.view.WindowManager;

import webchrome.FullscreenChromeClient;

/**
 * Implements the callback FullscreenChromeClient uses to switch immersive mode. The window comes
 * from the owning controller.
 */
public class ImmersiveModeToggler implements FullscreenChromeClient.ImmersiveModeCallback {
    public final FullscreenWebController webController;

    public ImmersiveModeToggler(FullscreenWebController fullscreenWebController) {
        this.webController = fullscreenWebController;
    }

    @Override
    public void setImmersiveMode(boolean enabled) {
        Window window = this.webController.window;
        // With no window there is nothing to change, so both directions do nothing.
        if (window == null) {
            return;
        }
        if (enabled) {
            // FLAG_FULLSCREEN, then FLAG_KEEP_SCREEN_ON
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flags = attributes.flags | 1024;
            attributes.flags = flags;
            attributes.flags = flags | 128;
            this.webController.window.setAttributes(attributes);
            // immersive mode: hides the status and navigation bars
            this.webController.window.getDecorView().setSystemUiVisibility(3846);
            return;
        }
        WindowManager.LayoutParams attributes2 = window.getAttributes();
        // -129 is ~128, so this clears only keep-screen-on. FLAG_FULLSCREEN stays on: the web
        // player dialog's fullscreen theme had set it before, while all system UI flags reset to 0.
        attributes2.flags &= -129;
        this.webController.window.setAttributes(attributes2);
        this.webController.window.getDecorView().setSystemUiVisibility(0);
    }
}
