/*
 * Robolectric test of InBackground on a real Form. It checks that the app is not reported as
 * foreground at the start. It then sets each of several keys and checks that Validate returns
 * false and the foreground check stays false.
 */
package co.com.Caltavo.InBackground;

import static org.junit.Assert.assertFalse;

import com.google.appinventor.components.runtime.Form;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InBackgroundTest {
  @Test
  public void licenceCheckHoldsWithoutValidKey() {
    InBackground inBackground = new InBackground(Robolectric.buildActivity(Form.class).setup().get());
    assertFalse(inBackground.AppIsForeground());
    // Three keys, none expected to validate; after each one, Validate and AppIsForeground must
    // both still be false.
    for (String key : new String[] {"", "bm90IGEga2V5IGF0IGFsbA==", "made-up"}) {
      inBackground.a_Key(key);
      assertFalse(inBackground.Validate());
      assertFalse(inBackground.AppIsForeground());
    }
  }
}
