/* Stand-in for App Inventor's runtime: a canvas, a plain View to draw on. */
package com.google.appinventor.components.runtime;

import android.view.View;

public class Canvas extends AndroidViewComponent {
  private final View view;

  public Canvas(ComponentContainer container) {
    view = new View(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
