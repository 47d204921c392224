/*
 * Stand-in for the ironSource ads SDK (com.ironsource.*, not served): the IronSource entry point.
 * Ad services are not rebuilt: this behaves as a network serving a test ad. Init completes; a
 * loaded banner reports loaded until destroyed; an interstitial or rewarded ad is ready after a
 * load (in automatic rewarded mode, set by registering LevelPlayRewardedVideoListener, init and each show load one
 * itself) and is used up when shown, which opens and closes it (rewarded: and grants its reward); showing with
 * nothing loaded reports a show failure; no placement is capped. Callbacks arrive on the main
 * thread. Settings are kept and logged (tag "IronSource").
 */
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import java.util.HashMap;
import java.util.Map;

public final class IronSource {
  private static final String TAG = "IronSource";
  private static final Map<String, String> metaData = new HashMap<>();
  private static String appKey;
  private static LevelPlayInterstitialListener interstitialListener;
  private static LevelPlayRewardedVideoListener rewardedListener;
  private static LevelPlayRewardedVideoManualListener rewardedManualListener;
  private static AdInfo interstitialAd;
  private static AdInfo rewardedAd;

  private IronSource() {
  }

  private static void post(Runnable callback) {
    new Handler(Looper.getMainLooper()).post(callback);
  }

  private static IronSourceError noAdToShow() {
    return new IronSourceError(509, "Show Fail - No ads to show");
  }

  public static void init(Activity activity, String key, InitializationListener listener) {
    appKey = key;
    Log.i(TAG, "init with app key " + key + ", metadata " + metaData);
    post(listener::onInitializationComplete);
    if (rewardedListener != null) {
      loadRewardedVideo();
    }
  }

  public static void setConsent(boolean consent) {
    Log.i(TAG, "consent " + consent);
  }

  public static void setDynamicUserId(String userId) {
    Log.i(TAG, "dynamic user id " + userId);
  }

  public static void setMetaData(String key, String value) {
    metaData.put(key, value);
  }

  public static void shouldTrackNetworkState(Context context, boolean track) {
    Log.i(TAG, "track network state " + track);
  }

  /**
   * These calls only log in this stub; the real SDK uses them, with onResume, to pause and resume
   * its ad work along with the activity.
   */
  public static void onPause(Activity activity) {
    Log.i(TAG, "paused");
  }

  public static void onResume(Activity activity) {
    Log.i(TAG, "resumed");
  }

  /**
   * This only logs in this stub, where the real SDK opens its test suite screen.
   */
  public static void launchTestSuite(Context context) {
    if (!"enable".equals(metaData.get("is_test_suite"))) {
      Log.e(TAG, "test suite not enabled: set metadata is_test_suite to enable before init");
    } else {
      Log.i(TAG, "test suite launched for app key " + appKey);
    }
  }

  public static IronSourceBannerLayout createBanner(Activity activity, ISBannerSize size) {
    return new IronSourceBannerLayout(activity, size);
  }

  public static void loadBanner(final IronSourceBannerLayout banner, String placementName) {
    post(() -> {
      if (banner.listener != null) {
        banner.listener.onAdLoaded(new AdInfo());
      }
    });
  }

  /** A destroyed banner stops loading and reports nothing more. */
  public static void destroyBanner(IronSourceBannerLayout banner) {
    banner.listener = null;
  }

  public static void setLevelPlayInterstitialListener(LevelPlayInterstitialListener listener) {
    interstitialListener = listener;
  }

  public static void loadInterstitial() {
    // The ad counts as ready from the moment load is called, before onAdReady is posted; the real
    // SDK reports ready only after an ad has actually loaded.
    final AdInfo ad = interstitialAd = new AdInfo();
    post(() -> {
      if (interstitialListener != null) {
        interstitialListener.onAdReady(ad);
      }
    });
  }

  public static boolean isInterstitialReady() {
    return interstitialAd != null;
  }

  public static boolean isInterstitialPlacementCapped(String placementName) {
    return false;
  }

  public static void showInterstitial(Activity activity) {
    showInterstitial(activity, "DefaultInterstitial");
  }

  public static void showInterstitial(Activity activity, String placementName) {
    final AdInfo ad = interstitialAd;
    interstitialAd = null;
    Log.i(TAG, "show interstitial at " + placementName);
    post(() -> {
      if (interstitialListener == null) {
        return;
      }
      if (ad == null) {
        interstitialListener.onAdShowFailed(noAdToShow(), new AdInfo());
        return;
      }
      interstitialListener.onAdOpened(ad);
      interstitialListener.onAdShowSucceeded(ad);
      interstitialListener.onAdClosed(ad);
    });
  }

  public static void setLevelPlayRewardedVideoListener(LevelPlayRewardedVideoListener listener) {
    rewardedListener = listener;
    rewardedManualListener = null;
  }

  public static void setLevelPlayRewardedVideoManualListener(
      LevelPlayRewardedVideoManualListener listener) {
    rewardedManualListener = listener;
    rewardedListener = null;
  }

  public static void loadRewardedVideo() {
    // As with interstitials, the ad is available from the load call on, not only once an ad has
    // loaded as in the real SDK.
    final AdInfo ad = rewardedAd = new AdInfo();
    post(() -> {
      if (rewardedManualListener != null) {
        rewardedManualListener.onAdReady(ad);
      } else if (rewardedListener != null) {
        rewardedListener.onAdAvailable(ad);
      }
    });
  }

  public static boolean isRewardedVideoAvailable() {
    return rewardedAd != null;
  }

  public static boolean isRewardedVideoPlacementCapped(String placementName) {
    return false;
  }

  public static void showRewardedVideo(Activity activity) {
    showRewardedVideo(activity, "DefaultRewardedVideo");
  }

  public static void showRewardedVideo(Activity activity, String placementName) {
    final AdInfo ad = rewardedAd;
    rewardedAd = null;
    Log.i(TAG, "show rewarded video at " + placementName);
    // The reward is always one Virtual Item here; the real SDK hands over the reward configured
    // for the placement on the ironSource platform.
    final Placement placement = new Placement("Virtual Item", 1);
    post(() -> {
      LevelPlayRewardedVideoManualListener manual = rewardedManualListener;
      LevelPlayRewardedVideoListener automatic = rewardedListener;
      if (ad == null) {
        if (manual != null) {
          manual.onAdShowFailed(noAdToShow(), new AdInfo());
        } else if (automatic != null) {
          automatic.onAdShowFailed(noAdToShow(), new AdInfo());
        }
      } else if (manual != null) {
        manual.onAdOpened(ad);
        manual.onAdRewarded(placement, ad);
        manual.onAdClosed(ad);
      } else if (automatic != null) {
        automatic.onAdOpened(ad);
        automatic.onAdUnavailable();
        automatic.onAdRewarded(placement, ad);
        automatic.onAdClosed(ad);
        loadRewardedVideo(); // automatic mode loads the next ad itself
      }
    });
  }
}
