/* Stand-in for App Inventor's runtime: what holds components: the screen or an arrangement. */
package com.google.appinventor.components.runtime;

import android.app.Activity;

public interface ComponentContainer {
  Activity $context();

  Form $form();

  /** Lays out the view of a visible component created in this container. */
  void $add(AndroidViewComponent component);
}
