/* Stand-in for App Inventor's runtime: an image, wrapping a real ImageView. */
package com.google.appinventor.components.runtime;

import android.view.View;

public class Image extends AndroidViewComponent {
  private final android.widget.ImageView view;

  public Image(ComponentContainer container) {
    view = new android.widget.ImageView(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
