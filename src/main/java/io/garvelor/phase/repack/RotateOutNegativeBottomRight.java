/*
 * Fades a view out while turning it from 0 to -90 degrees about a point inset from its
 * bottom-right corner by the right and bottom padding.
 */
package io.garvelor.phase.repack;

import android.animation.ObjectAnimator;
import android.view.View;

public final class RotateOutNegativeBottomRight extends RotateOutBase {
  @Override
  public final void animate(View targetView) {
    // The pivot is read from the view's size when animate runs. Each pivot animator starts and
    // ends at the same value, so the pivot stays fixed for the whole run.
    final float pivotPointX =
        targetView.getWidth() - targetView.getPaddingRight();
    final float pivotPointY =
        targetView.getHeight() - targetView.getPaddingBottom();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0f),
        ObjectAnimator.ofFloat(targetView, "rotation", 0, -90),
        ObjectAnimator.ofFloat(targetView, "pivotX",
            pivotPointX, pivotPointX),
        ObjectAnimator.ofFloat(targetView, "pivotY",
            pivotPointY, pivotPointY));
  }
}
