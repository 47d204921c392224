/*
 * Checks that AutoTextSize turns on uniform auto-sizing of a Label's TextView in three ways: with
 * a min, max and step configuration, with a list of preset sizes, or with the platform defaults.
 * It also checks that a bad list leaves the view unchanged. JUnit builds a new instance, and so a
 * new Form and Label, for each test.
 */
package com.syvodex.autolabelsize;

import static org.junit.Assert.*;

import android.view.ViewGroup;
import android.widget.TextView;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.util.YailList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AutoTextSizeTest {
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final AutoTextSize auto = new AutoTextSize(form);
  private final Label label = new Label(form);
  private final TextView view = (TextView) label.getView();

  @Test
  public void autoSizesLabel() {
    // The configuration also widens the label to MATCH_PARENT.
    auto.SetAutoFontSizeWithConfiguration(label, 12, 30, 2);
    assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, view.getLayoutParams().width);
    assertEquals(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM, view.getAutoSizeTextType());
    assertEquals(12, view.getAutoSizeMinTextSize());
    assertEquals(30, view.getAutoSizeMaxTextSize());
    assertEquals(2, view.getAutoSizeStepGranularity());
    // Entries may be strings or numbers, and each must parse as a whole number.
    auto.SetAutoFontSizeWithList(label, YailList.makeList(new Object[] {"14", 20L, "26"}));
    assertArrayEquals(new int[] {14, 20, 26}, view.getAutoSizeTextAvailableSizes());
    auto.SetSimpleAutoFontSize(label);
    assertEquals(12, view.getAutoSizeMinTextSize());
    // The defaults give a range of 12 to 112.
    assertEquals(112, view.getAutoSizeMaxTextSize());
  }

  @Test
  public void listEntryNotWholeNumberIsRejected() {
    // The bad entry comes after a good one, yet the type stays NONE. Nothing is applied before the
    // whole list parses.
    assertThrows(NumberFormatException.class,
        () -> auto.SetAutoFontSizeWithList(label, YailList.makeList(new Object[] {"14", "14.5"})));
    assertEquals(TextView.AUTO_SIZE_TEXT_TYPE_NONE, view.getAutoSizeTextType());
  }
}
