/*
 * Checks the log lines FlurryAnalytics writes under the FlurryAgent tag when a session starts and
 * when an event is logged.
 */
package fenvator.flurryanalytics;

import static org.junit.Assert.assertEquals;

import com.google.appinventor.components.runtime.Form;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class FlurryAnalyticsTest {
  private FlurryAnalytics flurry;

  @Before
  public void setUp() {
    flurry = new FlurryAnalytics(Robolectric.buildActivity(Form.class).setup().get());
  }

  private String lastLog() {
    // Newest message under that tag; it throws if nothing was logged.
    return ShadowLog.getLogsForTag("FlurryAgent").get(ShadowLog.getLogsForTag("FlurryAgent").size() - 1).msg;
  }

  @Test
  public void startAnalyticsStartsSessionWithKey() {
    flurry.StartAnalytics("KEY123");
    // The package name is Robolectric's default for the test app.
    assertEquals("Session started for org.robolectric.default with key KEY123", lastLog());
  }

  @Test
  public void logEventRecordsOneEntryKeyedByEventName() {
    flurry.StartAnalytics("KEY123");
    flurry.LogEvent("Purchase", "gold");
    // The event is logged with a one-entry map from its name to its value.
    assertEquals("Event Purchase {Purchase=gold}", lastLog());
  }
}
