/*
 * Non-visible App Inventor extension that turns on uniform text autosizing for a label's TextView.
 * Each of the three block functions first makes a wrap-content label fill its parent, because
 * autosizing needs bounds that do not follow the text. It then calls TextViewCompat with a
 * min/max/step range, an explicit list of sizes, or the library defaults, all measured in sp. The
 * label's view must be a TextView, or the cast in each function throws ClassCastException.
 */
package com.syvodex.autolabelsize;

import android.app.Activity;
import android.content.Context;
import android.support.v4.widget.TextViewCompat;
import android.util.TypedValue;
import android.widget.TextView;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.AndroidViewComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.util.YailList;

/**
 *Simple extension that will automatically generate label size according to AppInventor code blocks
 *with text size.
*/


@DesignerComponent(
        version = 2,
        description = "With this extension, you can have labels that change size automatically.",
        category = ComponentCategory.EXTENSION,
        nonVisible = true,
        iconName = ""
)
@SimpleObject(external = true)
@UsesPermissions(permissionNames = "")
@UsesLibraries(libraries = "support-compat-26.0.0-deletedFiles.jar")

public class AutoTextSize extends AndroidNonvisibleComponent{
    private Context context;
    private Activity activity;

    /**
     * Creates a new Auto Text Size component.
     *
     * @param container the container that supplies the form and context
     */
    public AutoTextSize(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        context = container.$context();
    }

    private void SetFillParent(AndroidViewComponent Label){
        // -2 is the wrap-content layout value; the component's -2 is fill parent, so a
        // wrap-content label is made to fill its parent before autosizing.
        if(Label.getView().getLayoutParams().width==-2){
            Label.Width(-2);
        }
        if(Label.getView().getLayoutParams().height==-2){
            Label.Height(-2);
        }
    }
    /**
     * Min, max and granularity are read as sp; for example 12, 30 and 2 let the view choose from
     * 12, 14, 16 and so on up to 30 sp.
     */
    @SimpleFunction(description = "")
    public void SetAutoFontSizeWithConfiguration(AndroidViewComponent Label,int MinTextSize,int MaxTextSize,int Granularity) {
        SetFillParent(Label);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration((TextView) Label.getView(),MinTextSize,MaxTextSize,Granularity,TypedValue.COMPLEX_UNIT_SP);
    }
    @SimpleFunction(description = "Autosize according to your list")
    public  void SetAutoFontSizeWithList(AndroidViewComponent Label, YailList Numbers) {
        SetFillParent(Label);
        TextView textView = (TextView) Label.getView();
        // Each list item is converted through its string form, so the text "14" and the number 14
        // both parse. A value such as 14.5 throws NumberFormatException after the label has
        // already been resized to fill its parent.
        Object[] texts = Numbers.toArray();
        int[] ints = new int[texts.length];
        for (int i=0; i<texts.length; i++)
            ints[i] = Integer.parseInt(texts[i].toString());
        // The parsed values are passed in list order and read as sp sizes.
        TextViewCompat.setAutoSizeTextTypeUniformWithPresetSizes(textView,ints,TypedValue.COMPLEX_UNIT_SP);
    }
    @SimpleFunction(description = "Simple Auto Size With Default Parameters")
    public void SetSimpleAutoFontSize(AndroidViewComponent Label) {
        SetFillParent(Label);
        // Uses the library's default minimum, maximum and step, since no configuration comes from
        // the caller.
        TextViewCompat.setAutoSizeTextTypeWithDefaults((TextView) Label.getView(),TextViewCompat.AUTO_SIZE_TEXT_TYPE_UNIFORM);
    }
}
