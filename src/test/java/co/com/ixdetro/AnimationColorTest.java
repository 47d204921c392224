/*
 * Robolectric tests of AnimationColor on App Inventor components. A label's background should
 * become a two-layer TransitionDrawable built from the parsed colours. A colour text that cannot
 * be parsed should throw before the background changes. The two button methods should set colour
 * filters on the first layer of the button's layered background.
 */
package co.com.ixdetro;

import static org.junit.Assert.*;

import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.TransitionDrawable;
import com.google.appinventor.components.runtime.ButtonBase;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.Label;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationColorTest {
  /**
   * JUnit builds a new instance for each test method, so every test gets a fresh Form and
   * AnimationColor.
   */
  private final Form form = Robolectric.buildActivity(Form.class).setup().get();
  private final AnimationColor anim = new AnimationColor(form);

  @Test
  public void fadesBackgroundBetweenTwoColours() {
    Label label = new Label(form);
    // Parsed as hex: #FF0000 equals Color.RED and #00FF00 equals Color.GREEN, which is what the
    // two layers are compared with.
    anim.Label(label, "#FF0000", "#00FF00", 300);
    TransitionDrawable trans = (TransitionDrawable) label.getView().getBackground();
    assertEquals(Color.RED, ((ColorDrawable) trans.getDrawable(0)).getColor());
    assertEquals(Color.GREEN, ((ColorDrawable) trans.getDrawable(1)).getColor());
  }

  @Test
  public void rejectedColourTextLeavesBackground() {
    Label label = new Label(form);
    // greenish is not a colour the parser accepts, so the call throws IllegalArgumentException.
    assertThrows(IllegalArgumentException.class, () -> anim.Label(label, "#FF0000", "greenish", 300));
    // The background is still null, so nothing was applied before the bad end colour failed.
    assertNull(label.getView().getBackground());
  }

  @Test
  public void tintsButtonBackground() {
    ButtonBase button = new ButtonBase(form);
    // GRAY and BLUE are expected as the lighting filter's multiply and add colours.
    anim.ChangeColorBG2(button, 300, Color.GRAY, Color.BLUE);
    // The button's background is a RippleDrawable: the filter goes on to its layers.
    LayerDrawable background = (LayerDrawable) button.getView().getBackground();
    // The filter's class shows which method set it: lighting here, PorterDuff after
    // ChangeColorBG3.
    LightingColorFilter lighting = (LightingColorFilter) background.getDrawable(0).getColorFilter();
    assertEquals(Color.GRAY, lighting.getColorMultiply());
    assertEquals(Color.BLUE, lighting.getColorAdd());
    // The expected result is a MULTIPLY PorterDuff filter of RED alone; GRAY is not part of it.
    anim.ChangeColorBG3(button, Color.GRAY, Color.RED);
    assertEquals(new PorterDuffColorFilter(Color.RED, PorterDuff.Mode.MULTIPLY),
        background.getDrawable(0).getColorFilter());
  }
}
