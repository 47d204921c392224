/* Stand-in for App Inventor's runtime: a button, wrapping a real Button. */
package com.google.appinventor.components.runtime;

import android.view.View;

public class ButtonBase extends AndroidViewComponent {
  private final android.widget.Button view;

  public ButtonBase(ComponentContainer container) {
    view = new android.widget.Button(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
