/*
 * Wraps the Flurry Analytics SDK as a non-visible App Inventor extension. The constructor stores
 * the Android context from the container, StartAnalytics uses it to start the Flurry agent with an
 * API key, and LogEvent reports a named event with one parameter through that agent.
 */
package fenvator.flurryanalytics;

import android.content.Context;

import com.flurry.android.FlurryAgent;
import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.util.HashMap;
import java.util.Map;

@DesignerComponent(
   version = 1,
   category = ComponentCategory.EXTENSION,
   nonVisible = true, 
   description = "Flurry Analytics Extension",
    iconName = "")

@UsesLibraries(libraries = "flurryAnalitycs.jar, flurryAnalitycs.aar")
@UsesPermissions(permissionNames =
        "android.permission.INTERNET," +
        "android.permission.ACCESS_WIFI_STATE, " +
        "android.permission.ACCESS_NETWORK_STATE")

@SimpleObject(external = true)
public class FlurryAnalytics extends AndroidNonvisibleComponent implements Component {

  /**
   * Kept because building the Flurry agent needs an Android Context, which only the constructor
   * receives.
   */
  private Context context;

    public FlurryAnalytics(ComponentContainer container) {
        super(container.$form());
        context = container.$context();
    }

    /**
     * 
     * @param apikey String 
     *
     */
    @SimpleFunction(description = "Start Flurry Analytics")
    public void StartAnalytics(String apikey) {
        // Uses the builder's default settings; build starts the agent for the given key.
        new FlurryAgent.Builder()
                .build(context, apikey);
    }

    /**
     * 
     * Register events in Flurry Analytics
     * @param event
     * @param data
     */
    @SimpleFunction(description = "Register Event")
    public void LogEvent(String event, String data){
        // The parameter map holds one entry keyed by the event name itself, so LogEvent("level",
        // "3") sends event "level" with parameter level=3.
        Map<String, String> finalData = new HashMap<>();
        finalData.put(event, data);
        // Static call that goes through whatever agent StartAnalytics started.
        FlurryAgent.logEvent(event, finalData);
    }

}
