package io.garvelor.phase.repack;

import android.animation.AnimatorSet;
import android.view.View;

/**
 * Base of the rotate-out animations: each fills {@link #animatorSet} with its animators for a view.
 */
public abstract class RotateOutBase {
  /**
   * There is one set per instance, shared by every animate call on it.
   */
  protected final AnimatorSet animatorSet = new AnimatorSet();

  /**
   * Subclasses fill animatorSet with their animators for targetView.
   */
  public abstract void animate(View targetView);
}
