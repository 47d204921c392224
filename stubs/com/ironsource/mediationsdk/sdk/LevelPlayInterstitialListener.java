/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): interstitial callbacks. */
package com.ironsource.mediationsdk.sdk;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;

public interface LevelPlayInterstitialListener {
  void onAdLoadFailed(IronSourceError error);

  void onAdReady(AdInfo adInfo);

  void onAdOpened(AdInfo adInfo);

  void onAdShowFailed(IronSourceError error, AdInfo adInfo);

  void onAdClosed(AdInfo adInfo);

  void onAdShowSucceeded(AdInfo adInfo);

  void onAdClicked(AdInfo adInfo);
}
