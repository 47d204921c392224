/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): its internal activity-lifecycle
 * singleton, which an app hands its activity to (field m, method a) so the SDK knows the current
 * activity. */
package com.ironsource.lifecycle;

import android.app.Activity;

public class b {
  private static final b m = new b();
  private Activity activity;

  private void a(Activity activity) {
    this.activity = activity;
  }
}
