/*
 * Implements the immersive mode callback by editing the Window held by FullscreenWebController.
 * Enabling adds the fullscreen and keep-screen-on flags and hides the system bars. Disabling
 * clears keep-screen-on and resets system UI visibility. With no window, the call does nothing.
 */
package app.fullscreen;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import webchrome.FullscreenChromeClient;

public class ImmersiveModeToggler implements FullscreenChromeClient.ImmersiveModeCallback {
    public final FullscreenWebController webController;

    public ImmersiveModeToggler(FullscreenWebController fullscreenWebController) {
        this.webController = fullscreenWebController;
    }

    @Override
    public void setImmersiveMode(boolean enabled) {
        Window window = this.webController.window;
        if (window == null) {
            return;
        }
        if (enabled) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            int flags = attributes.flags | WindowManager.LayoutParams.FLAG_FULLSCREEN;
            attributes.flags = flags;
            // The two assignments together OR both flags onto the existing window flags, leaving
            // other flags untouched.
            attributes.flags = flags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            // Changes to the LayoutParams from getAttributes take effect only once they are passed
            // back through setAttributes.
            this.webController.window.setAttributes(attributes);
            // immersive mode: hides the status and navigation bars
            this.webController.window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE);
            return;
        }
        WindowManager.LayoutParams attributes2 = window.getAttributes();
        // This clears only keep-screen-on. FLAG_FULLSCREEN stays on: the web
        // player dialog's fullscreen theme had set it before, while all system UI flags reset to 0.
        attributes2.flags &= ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
        this.webController.window.setAttributes(attributes2);
        this.webController.window.getDecorView().setSystemUiVisibility(0);
    }
}
