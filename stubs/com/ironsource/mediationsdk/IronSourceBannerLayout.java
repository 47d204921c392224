/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): the view a banner ad
 * shows in, sized to its banner size, with the listener that is told how its loads go. */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

public class IronSourceBannerLayout extends FrameLayout {
  LevelPlayBannerListener listener;

  IronSourceBannerLayout(Activity activity, ISBannerSize size) {
    super(activity);
    if (size == ISBannerSize.SMART) {
      // Leaderboard on tablets, standard banner on phones.
      size = getResources().getConfiguration().smallestScreenWidthDp >= 720
          ? new ISBannerSize(728, 90) : ISBannerSize.BANNER;
    }
    float density = getResources().getDisplayMetrics().density;
    setLayoutParams(new ViewGroup.LayoutParams(
        Math.round(size.width * density), Math.round(size.height * density)));
    TextView ad = new TextView(activity);
    ad.setText("ironSource test banner " + size.width + "x" + size.height);
    addView(ad);
  }

  public void setLevelPlayBannerListener(LevelPlayBannerListener listener) {
    this.listener = listener;
  }
}
