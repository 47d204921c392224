/*
 * Fades a view out while turning it 90 degrees clockwise about a point inset from its bottom-right
 * corner by the right and bottom padding. The four animators go into the inherited animatorSet and
 * run together.
 */
package io.garvelor.phase.repack;

import android.animation.ObjectAnimator;
import android.view.View;

public final class RotateOutBottomRight extends RotateOutBase {
  @Override
  public final void animate(View targetView) {
    final float pivotPointX =
        targetView.getWidth() - targetView.getPaddingRight();
    final float pivotPointY =
        targetView.getHeight() - targetView.getPaddingBottom();
    animatorSet.playTogether(
        ObjectAnimator.ofFloat(targetView, "alpha", 1f, 0f),
        ObjectAnimator.ofFloat(targetView, "rotation", 0, 90),
        ObjectAnimator.ofFloat(targetView, "pivotX",
            pivotPointX, pivotPointX),
        ObjectAnimator.ofFloat(targetView, "pivotY",
            pivotPointY, pivotPointY));
  }
}
