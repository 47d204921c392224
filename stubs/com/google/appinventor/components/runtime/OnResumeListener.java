/* Stand-in for App Inventor's runtime: told when the screen's activity resumes. */
package com.google.appinventor.components.runtime;

public interface OnResumeListener {
  void onResume();
}
