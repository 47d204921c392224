/*
 * Stand-in for the Android support library's android.support.v4.widget.TextViewCompat
 * (support-compat, served only from Google's repository): the auto-size calls AutoTextSize makes,
 * handed on to the platform TextView's own auto-size methods (API 26 and up).
 */
package android.support.v4.widget;

import android.widget.TextView;

public final class TextViewCompat {
  public static final int AUTO_SIZE_TEXT_TYPE_UNIFORM = TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM;

  private TextViewCompat() {
  }

  /**
   * Calls the platform unconditionally, whereas the library checks the API level.
   */
  public static void setAutoSizeTextTypeWithDefaults(TextView textView, int autoSizeTextType) {
    textView.setAutoSizeTextTypeWithDefaults(autoSizeTextType);
  }

  public static void setAutoSizeTextTypeUniformWithConfiguration(TextView textView,
      int autoSizeMinTextSize, int autoSizeMaxTextSize, int autoSizeStepGranularity, int unit) {
    textView.setAutoSizeTextTypeUniformWithConfiguration(
        autoSizeMinTextSize, autoSizeMaxTextSize, autoSizeStepGranularity, unit);
  }

  public static void setAutoSizeTextTypeUniformWithPresetSizes(TextView textView,
      int[] presetSizes, int unit) {
    textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, unit);
  }
}
