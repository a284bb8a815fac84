package reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.b_2;

/**
 * Forwards the animator's start and end callbacks to the helper, start to a() and end to b().
 */
public final class RevealAnimationListener extends AnimatorListenerAdapter {
  public final b_2 revealHelper;

  public RevealAnimationListener(b_2 helper) {
    this.revealHelper = helper;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    revealHelper.b();
  }

  @Override
  public void onAnimationStart(Animator animation) {
    revealHelper.a();
  }
}
