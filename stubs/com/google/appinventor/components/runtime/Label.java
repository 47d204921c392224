/* Stand-in for App Inventor's runtime: a label, wrapping a real TextView. */
package com.google.appinventor.components.runtime;

import android.view.View;

public class Label extends AndroidViewComponent {
  private final android.widget.TextView view;

  public Label(ComponentContainer container) {
    view = new android.widget.TextView(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
