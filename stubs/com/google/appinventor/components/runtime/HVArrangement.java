/* Stand-in for App Inventor's runtime: a horizontal or vertical arrangement, a LinearLayout holding its components' views. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
  private final ComponentContainer container;
  private final LinearLayout layout;

  /**
   * There are no alignment properties here, unlike App Inventor's arrangements, whose
   * AlignHorizontal and AlignVertical blocks place the children.
   */
  public HVArrangement(ComponentContainer container, int orientation) {
    this.container = container;
    layout = new LinearLayout(container.$context());
    layout.setOrientation(orientation);
    container.$add(this);
  }

  @Override
  public View getView() {
    return layout;
  }

  @Override
  public Activity $context() {
    return container.$context();
  }

  @Override
  public Form $form() {
    return container.$form();
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }
}
