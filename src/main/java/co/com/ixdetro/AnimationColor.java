/*
 * Animates the background of an App Inventor component from one colour to another, or tints a
 * button's current background with a colour filter. Each typed function takes one kind of
 * component, gets its Android View through getView and passes it to animar. animar swaps in a
 * two-colour TransitionDrawable and starts the fade. The two ChangeColorBG functions instead
 * change the button's existing background drawable in place, and each call replaces the filter set
 * by the previous one.
 */
package co.com.ixdetro;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.Log;
import android.view.View;
import android.view.animation.Interpolator;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ButtonBase;
import com.google.appinventor.components.runtime.Canvas;
import com.google.appinventor.components.runtime.CheckBox;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.HorizontalArrangement;
import com.google.appinventor.components.runtime.Image;
import com.google.appinventor.components.runtime.Label;
import com.google.appinventor.components.runtime.TextBoxBase;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.google.appinventor.components.runtime.WebViewer;

@DesignerComponent(version = AnimationColor.VERSION,
        description = "",
        category = ComponentCategory.EXTENSION,
        iconName = "",
        nonVisible = true)
@SimpleObject(external = true)
public class AnimationColor extends AndroidNonvisibleComponent implements Component {

    public static final int VERSION = 1;
    private static final String LOG_TAG = "Menu";
    private Activity Acty;

    private Interpolator interpolador;
    private View view;
    private int setDuration = 0;
    private int setStartDelay = 0;
    private float setScaleX = 1;
    private float setScaleY = 1;
    private float setAlpha = 1;
    private int setTranslationY = 0;
    private int setTranslationX = 0;
    private int setRotation = 0;
    private String setInterpolator = "";

    private ComponentContainer container;
    private Context context;

    public AnimationColor(ComponentContainer container) {
        super(container.$form());
        this.container = container;
        this.context = container.$context();
        Log.d("Menu", "Animacion created");
    }

    /**
     * These wrappers differ only in their parameter type, so each block accepts just that kind of
     * component. All of them end in the same animar call.
     */
    @SimpleFunction(description = "")
    public void HorizontalA(HorizontalArrangement arrangement, String Color1, String Color2, int duracion) {
        View view = arrangement.getView();
        animar(view, Color1, Color2, duracion);
    }

    @SimpleFunction(description = "")
    public void VerticalA(VerticalArrangement arrangement, String Color1, String Color2, int duracion) {
        View view = arrangement.getView();
        animar(view, Color1, Color2, duracion);
    }

    @SimpleFunction(description = "")
    public void Button(ButtonBase boton, String Color1, String Color2, int duracion) {
        View view = boton.getView();
        animar(view, Color1, Color2, duracion);
    }

    @SimpleFunction(description = "")
    public void Label(Label label, String Color1, String Color2, int duracion) {
        View view = label.getView();
        animar(view, Color1, Color2, duracion);
    }

    @SimpleFunction(description = "")
    public void TextBox(TextBoxBase textBox, String Color1, String Color2, int duracion) {
        View view = textBox.getView();
        animar(view, Color1, Color2, duracion);
    }

    @SimpleFunction(description = "")
    public void Image(Image image, String Color1, String Color2, int duracion) {
        View view = image.getView();
        animar(view, Color1, Color2, duracion);
    }

    @SimpleFunction(description = "")
    public void CheckBox(CheckBox item, String Color1, String Color2, int duracion) {
        View view = item.getView();
        animar(view, Color1, Color2, duracion);
    }

    @SimpleFunction(description = "")
    public void WebViewer(WebViewer web, String Color1, String Color2, int duracion) {
        View view = web.getView();
        animar(view, Color1, Color2, duracion);
    }

    @SimpleFunction(description = "")
    public void Canvas(Canvas item, String Color1, String Color2, int duracion) {
        View view = item.getView();
        animar(view, Color1, Color2, duracion);
    }

    /**
     * Color.parseColor accepts "#RRGGBB", "#AARRGGBB" or a colour name such as "red". Any other
     * string throws IllegalArgumentException before the background is touched.
     */
    public void animar(View view, String Color1, String Color2, int duracion) {
        final ColorDrawable[] colorDrawable;
        colorDrawable = new ColorDrawable[]{new ColorDrawable(Color.parseColor(Color1)),
                new ColorDrawable(Color.parseColor(Color2))};

        // The transition first shows the first layer (Color1) and then cross-fades to the second
        // (Color2).
        TransitionDrawable trans = new TransitionDrawable(colorDrawable);
        // Replaces whatever background the view had, such as a shape or image. After the fade the
        // view stays on plain Color2.
        view.setBackground(trans);
        // duracion is in milliseconds; for example, 500 fades over half a second and 0 shows
        // Color2 at once.
        trans.startTransition(duracion);
    }

    @SimpleFunction(description = "")
    public void ChangeColorBG2(ButtonBase boton, int duracion, int ColorBase, int Color) {
        View view = boton.getView();

        // LightingColorFilter multiplies each RGB channel by the matching channel of multiply
        // divided by 255, then adds the matching channel of add, clamped at 255. For example, a
        // channel of 200 with multiply 0x80 and add 0 becomes about 100. Alpha is left unchanged.
        int multiply = ColorBase;
        int add = Color;

        //Define a filter that describes the blending of two colors
        LightingColorFilter filter = new LightingColorFilter(multiply, add);

        //Associate our filter to the drawable
        view.getBackground().setColorFilter(filter);

    }

    @SimpleFunction(description = "")
    public void ChangeColorBG3(ButtonBase boton, int ColorBase, int color) {
        View view = boton.getView();

        //Set a custom color and mode for the filter
        view.getBackground().setColorFilter(color, PorterDuff.Mode.MULTIPLY);
    }

}
