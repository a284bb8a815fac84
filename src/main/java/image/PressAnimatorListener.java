/*
 * Acts as a listener on another animation: when that animation ends, it plays a 150 ms rebound
 * that scales its view on both axes from 0.85 back to 1. An optional next listener is attached to
 * the rebound. Start, cancel and repeat events are ignored.
 */
package image;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

public class PressAnimatorListener implements Animator.AnimatorListener {

    public final View view;
    public final Animator.AnimatorListener nextListener;

    public PressAnimatorListener(final View view, final Animator.AnimatorListener nextListener) {
        this.view = view;
        this.nextListener = nextListener;
    }

    @Override
    public void onAnimationStart(Animator animation) {

    }

    @Override
    public void onAnimationEnd(Animator animation) {

        final AnimatorSet animatorSet = new AnimatorSet();

        // Both axes start from 0.85 whatever the view's current scale, so the view snaps to 0.85
        // before growing back.
        ObjectAnimator scaleDown = ObjectAnimator.ofFloat(view, "scaleY", 0.85f, 1f);
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.85f, 1f);
        animatorSet.playTogether(scaleDown, scaleX);
        animatorSet.setDuration(150);
        animatorSet.setInterpolator(new AccelerateInterpolator());

        if (nextListener != null) {
            // nextListener receives the rebound set's own events, not those of the animation that
            // triggered it; a null listener is skipped.
            animatorSet.addListener(nextListener);
        }

        animatorSet.start();
    }

    @Override
    public void onAnimationCancel(Animator animation) {

    }

    @Override
    public void onAnimationRepeat(Animator animation) {

    }
}
