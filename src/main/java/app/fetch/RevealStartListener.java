package app.fetch;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealStartListener extends AnimatorListenerAdapter {

  private RevealView revealView;

  /**
   * Constructs a new start listener for the given view.
   */
  public RevealStartListener(RevealView revealView) {
    this.revealView = revealView;
  }

  @Override
  public final void onAnimationStart(Animator animator) {
    revealView.startReveal();
  }

  @Override
  public final void onAnimationEnd(Animator animator) {
  }
}
