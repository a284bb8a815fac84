/*
 * Turns a point in screen coordinates into the view's own coordinates and starts a circular reveal
 * from there.
 */
package animation;

import android.animation.Animator;
import android.view.View;
import android.view.ViewAnimationUtils;

/**
 * Circular reveal of a view from a point given in screen coordinates.
 */
public class AnimationHelper {

    public static void animateReveal(View view, int[] screenPoint, Animator.AnimatorListener listener) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        int centerX = screenPoint[0] - location[0];
        int centerY = screenPoint[1] - location[1];
        // The radius reaches the farthest corner. For a 100x200 view with center (30, 50),
        // max(30,70)=70 and max(50,150)=150 give a hypot of about 165.5, which covers the whole
        // view.
        float radius = (float) Math.hypot(Math.max(centerX, view.getWidth() - centerX),
                Math.max(centerY, view.getHeight() - centerY));
        Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, centerY, 0, radius);
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
