/* Stand-in for App Inventor's runtime: a text box, wrapping a real EditText. */
package com.google.appinventor.components.runtime;

import android.view.View;

/**
 * Concrete here; App Inventor's TextBoxBase is abstract.
 */
public class TextBoxBase extends AndroidViewComponent {
  private final android.widget.EditText view;

  public TextBoxBase(ComponentContainer container) {
    view = new android.widget.EditText(container.$context());
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }
}
