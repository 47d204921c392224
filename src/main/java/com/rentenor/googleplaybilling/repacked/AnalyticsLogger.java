package com.rentenor.googleplaybilling.repacked;

import android.util.Log;

import com.google.appinventor.components.runtime.ComponentContainer;

/** Notes in the device log that a component was created. It keeps to the log and sends nothing anywhere. */
public final class AnalyticsLogger {
    public AnalyticsLogger(ComponentContainer container, String componentName) {
        // Logged at debug level under the tag AnalyticsLogger, naming the form's activity class.
        Log.d("AnalyticsLogger", componentName + " created on " + container.$form().getLocalClassName());
    }
}
