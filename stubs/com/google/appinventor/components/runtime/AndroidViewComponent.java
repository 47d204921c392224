/* Stand-in for App Inventor's runtime: the base of components that show a real Android view. */
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;

public abstract class AndroidViewComponent implements Component {
  /** App Inventor's length values: automatic and fill parent. */
  public static final int LENGTH_PREFERRED = -1;
  public static final int LENGTH_FILL_PARENT = -2;

  public abstract View getView();

  public void Width(int width) {
    getView().getLayoutParams().width = layoutLength(width);
    getView().requestLayout();
  }

  public void Height(int height) {
    getView().getLayoutParams().height = layoutLength(height);
    getView().requestLayout();
  }

  private static int layoutLength(int length) {
    if (length == LENGTH_FILL_PARENT) return ViewGroup.LayoutParams.MATCH_PARENT;
    if (length == LENGTH_PREFERRED) return ViewGroup.LayoutParams.WRAP_CONTENT;
    // Percent lengths, -1000 minus the percent, pass through unchanged here, while App Inventor
    // converts them.
    return length;
  }
}
