/* Stand-in for App Inventor's runtime: a check box, wrapping a real CheckBox. */
package com.google.appinventor.components.runtime;

import android.view.View;

public class CheckBox extends AndroidViewComponent {
  private final android.widget.CheckBox view;

  public CheckBox(ComponentContainer container) {
    view = new android.widget.CheckBox(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
