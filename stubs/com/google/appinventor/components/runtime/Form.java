/* Stand-in for App Inventor's runtime: the screen, an Activity whose layout holds the visible components' views. */
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * No Initialize event is dispatched here, unlike App Inventor's Form, which fires the screen's
 * Initialize event once the app has started.
 */
public class Form extends Activity implements Component, ComponentContainer {
  private LinearLayout layout;
  private final List<OnDestroyListener> onDestroyListeners = new ArrayList<>();
  private final List<OnResumeListener> onResumeListeners = new ArrayList<>();

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    layout = new LinearLayout(this);
    layout.setOrientation(LinearLayout.VERTICAL);
    setContentView(layout);
  }

  @Override
  public Activity $context() {
    return this;
  }

  @Override
  public Form $form() {
    return this;
  }

  @Override
  public void $add(AndroidViewComponent component) {
    layout.addView(component.getView(), new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
  }

  public void registerForOnDestroy(OnDestroyListener listener) {
    onDestroyListeners.add(listener);
  }

  public void registerForOnResume(OnResumeListener listener) {
    onResumeListeners.add(listener);
  }

  @Override
  protected void onResume() {
    super.onResume();
    for (OnResumeListener listener : onResumeListeners) {
      listener.onResume();
    }
  }

  @Override
  protected void onDestroy() {
    for (OnDestroyListener listener : onDestroyListeners) {
      listener.onDestroy();
    }
    super.onDestroy();
  }
}
