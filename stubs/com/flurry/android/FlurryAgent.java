/*
 * Stand-in for the Flurry Analytics SDK's FlurryAgent (com.flurry.android), which is not served.
 * Analytics services are not rebuilt: building the agent starts a session with the given API key,
 * and each logged event is recorded with its parameters to the Android log (tag "FlurryAgent").
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {
  private static final String TAG = "FlurryAgent";
  private static String apiKey;

  private FlurryAgent() {
  }

  /**
   * This returns nothing, while Flurry's logEvent returns a FlurryEventRecordStatus.
   */
  public static void logEvent(String eventName, Map<String, String> parameters) {
    if (apiKey == null) {
      Log.w(TAG, "Event " + eventName + " not recorded: no session, build the agent first");
      return;
    }
    Log.i(TAG, "Event " + eventName + " " + parameters);
  }

  public static class Builder {
    public void build(Context context, String key) {
      apiKey = key;
      Log.i(TAG, "Session started for " + context.getPackageName() + " with key " + key);
    }
  }
}
