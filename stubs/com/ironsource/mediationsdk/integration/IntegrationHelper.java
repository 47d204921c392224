/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): the integration check,
 * which logs whether the app holds the permissions the SDK needs. */
package com.ironsource.mediationsdk.integration;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.util.Log;

public class IntegrationHelper {
  /**
   * Checks permissions only; the SDK's check also covers adapters.
   */
  public static void validateIntegration(Activity activity) {
    Log.i("IntegrationHelper", "--------------- IronSource --------------");
    for (String permission : new String[] {
        "android.permission.INTERNET", "android.permission.ACCESS_NETWORK_STATE"}) {
      boolean granted = activity.getPackageManager().checkPermission(permission,
          activity.getPackageName()) == PackageManager.PERMISSION_GRANTED;
      Log.i("IntegrationHelper", permission + " - " + (granted ? "VERIFIED" : "MISSING"));
    }
  }
}
