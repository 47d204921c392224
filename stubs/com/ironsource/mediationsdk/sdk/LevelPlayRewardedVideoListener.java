/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): rewarded callbacks in
 * automatic mode, where the SDK loads ads itself and reports their availability. */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface LevelPlayRewardedVideoListener {
  void onAdAvailable(AdInfo adInfo);

  void onAdUnavailable();

  void onAdOpened(AdInfo adInfo);

  void onAdShowFailed(IronSourceError error, AdInfo adInfo);

  void onAdClosed(AdInfo adInfo);

  void onAdRewarded(Placement placement, AdInfo adInfo);

  void onAdClicked(Placement placement, AdInfo adInfo);
}
