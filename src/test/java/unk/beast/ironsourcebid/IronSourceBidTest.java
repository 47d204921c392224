/*
 * Drives IronSourceBid on a Robolectric Form and checks, in order, the events its SDK callbacks
 * fire for initialization, banners, interstitials and rewarded ads. fired counts the events first,
 * runs the blocks, then runs the main looper so queued callbacks arrive. It returns only the names
 * fired since the count. The recorder starts after the component is built, so events from
 * construction are not counted.
 */
package unk.beast.ironsourcebid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.VerticalArrangement;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import testsupport.RecordedEvents;

@RunWith(RobolectricTestRunner.class)
public class IronSourceBidTest {
  private Form form;
  private IronSourceBid ads;
  private RecordedEvents events;

  @Before
  public void setUp() {
    form = Robolectric.buildActivity(Form.class).setup().get();
    ads = new IronSourceBid(form);
    events = RecordedEvents.start();
  }

  @After
  public void tearDown() {
    events.stop();
  }

  /** Runs the blocks, lets the SDK's callbacks arrive and returns the events they fired. */
  private List<String> fired(Runnable blocks) {
    // names() returns a copy, so the sublist taken from it does not change with later events.
    int before = events.names().size();
    blocks.run();
    shadowOf(Looper.getMainLooper()).idle();
    List<String> names = events.names();
    return names.subList(before, names.size());
  }

  @Test
  public void initializeInManualAndAutomaticMode() throws Exception {
    // With true, Initialize fires only Initialized; with false, it also reports a rewarded ad
    // available.
    assertEquals(Arrays.asList("Initialized"), fired(() -> ads.Initialize("key", true)));
    assertEquals(Arrays.asList("Initialized", "RewardedAdAvailable"),
        fired(() -> ads.Initialize("key", false)));
    // The test suite logs the app key of the last Initialize.
    ads.LaunchTestSuite();
    List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("IronSource");
    assertEquals("test suite launched for app key key", logs.get(logs.size() - 1).msg);
  }

  @Test
  public void loadBannerAdPutsBannerInArrangement() {
    VerticalArrangement box = new VerticalArrangement(form);
    ViewGroup view = (ViewGroup) box.getView();
    assertEquals(Arrays.asList("BannerAdLoaded"),
        fired(() -> ads.LoadBannerAd("DefaultBanner", box, ads.Banner())));
    // A second banner loaded into the same arrangement still leaves one child, an
    // IronSourceBannerLayout.
    fired(() -> ads.LoadBannerAd("DefaultBanner", box, ads.BuildCustomBannerSize(200, 40)));
    assertEquals(1, view.getChildCount());
    assertTrue(view.getChildAt(0) instanceof IronSourceBannerLayout);
    // The SDK refreshes a shown banner, and each refresh reports it loaded again.
    assertEquals(Arrays.asList("BannerAdLoaded"), fired(() -> IronSource.loadBanner(
        (IronSourceBannerLayout) view.getChildAt(0), "DefaultBanner")));
    assertEquals(1, view.getChildCount());
  }

  @Test
  public void interstitialLoadsAndShows() {
    fired(() -> ads.Initialize("key", true));
    // Showing before any load fails. After a load, the placement is ready and not capped.
    assertEquals(Arrays.asList("InterstitialAdShowFailed"), fired(ads::ShowInterstitial));
    assertEquals(Arrays.asList("InterstitialAdLoaded"), fired(ads::LoadInterstitialAd));
    assertTrue(ads.IsInterstitialReady());
    assertFalse(ads.IsInterstitialPlacementCapped("DefaultInterstitial"));
    assertEquals(Arrays.asList("InterstitialAdOpened", "InterstitialAdShown", "InterstitialAdClosed"),
        fired(ads::ShowInterstitial));
    assertFalse(ads.IsInterstitialReady());
  }

  @Test
  public void rewardedLoadsAndShowsWithReward() {
    fired(() -> ads.Initialize("key", true));
    assertEquals(Arrays.asList("RewardedAdLoaded"), fired(ads::LoadRewardedAd));
    assertTrue(ads.IsRewardedVideoAvailable());
    assertFalse(ads.IsRewardedPlacementCapped("DefaultRewardedVideo"));
    assertEquals(Arrays.asList("RewardedAdOpened", "RewardedAdRewarded", "RewardedAdClosed"),
        fired(() -> ads.ShowRewardedAdFor("Home")));
    // The reward's name and amount arrive as the RewardedAdRewarded arguments. After the show, no
    // rewarded ad is available.
    assertEquals(Arrays.asList("Virtual Item", 1), Arrays.asList(events.last("RewardedAdRewarded")));
    assertFalse(ads.IsRewardedVideoAvailable());
  }
}
