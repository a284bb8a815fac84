package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Forwards the animator's start and end callbacks to the widget: start builds its reveal cache,
 * end destroys it.
 */
public final class RevealAnimationListener extends AnimatorListenerAdapter {
  public final CircularRevealWidget revealHelper;

  public RevealAnimationListener(CircularRevealWidget helper) {
    this.revealHelper = helper;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    revealHelper.destroyCircularRevealCache();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    revealHelper.buildCircularRevealCache();
  }
}
