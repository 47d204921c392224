/*
 * Fades a view out while turning it 90 degrees counterclockwise about a point at its left padding
 * and its height minus its bottom padding. The four animators go into the inherited animatorSet
 * and run together.
 */
package io.garvelor.phase.repack;

import android.animation.ObjectAnimator;
import android.view.View;

public final class RotateOutNegativeBottomLeft extends RotateOutBase {
  @Override
  public final void animate(View targetView) {
    final float pivotPointX =
        targetView.getPaddingLeft();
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
