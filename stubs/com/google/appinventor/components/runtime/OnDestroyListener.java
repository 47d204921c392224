/* Stand-in for App Inventor's runtime: told when the screen's activity is destroyed. */
package com.google.appinventor.components.runtime;

public interface OnDestroyListener {
  void onDestroy();
}
