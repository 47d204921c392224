/* Stand-in for App Inventor's runtime: a web viewer, wrapping a real WebView. */
package com.google.appinventor.components.runtime;

import android.view.View;

public class WebViewer extends AndroidViewComponent {
  private final android.webkit.WebView view;

  public WebViewer(ComponentContainer container) {
    view = new android.webkit.WebView(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
