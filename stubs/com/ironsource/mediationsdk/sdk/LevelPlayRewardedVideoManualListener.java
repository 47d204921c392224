/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): rewarded callbacks in
 * manual mode, where the app loads each ad. */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;

public interface LevelPlayRewardedVideoManualListener {
  void onAdLoadFailed(IronSourceError error);

  void onAdReady(AdInfo adInfo);

  void onAdOpened(AdInfo adInfo);

  void onAdShowFailed(IronSourceError error, AdInfo adInfo);

  void onAdClosed(AdInfo adInfo);

  void onAdRewarded(Placement placement, AdInfo adInfo);

  void onAdClicked(Placement placement, AdInfo adInfo);
}
