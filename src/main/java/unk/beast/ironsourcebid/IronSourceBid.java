/*
 * Wraps the ironSource mediation SDK as a non-visible App Inventor extension. Blocks can use it to
 * initialize the SDK, load and show interstitial, rewarded and banner ads, and receive each ad
 * callback as a block event. The constructor stores the form's activity and hands it to the SDK by
 * reflection, and every SDK call that takes an activity uses this stored one. Interstitial and
 * rewarded events reach blocks only after Initialize, because that is the only place their
 * listeners are registered. Banners are handled separately: LoadBannerAd keeps a single banner
 * field and attaches a new listener on each load.
 */
package unk.beast.ironsourcebid;

import android.app.Activity;
import android.view.ViewGroup;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesActivities;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.HVArrangement;
import com.ironsource.lifecycle.b;
import com.ironsource.mediationsdk.ISBannerSize;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.integration.IntegrationHelper;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.InitializationListener;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.json.JSONException;

/**
 * These annotations make the App Inventor build bundle ironsource.jar and add the SDK's four
 * activities and the listed permissions to the app manifest. The designer shows this component as
 * non-visible, version 1, with empty descriptions.
 */
@DesignerComponent(
        version = 1,
        category = ComponentCategory.EXTENSION,
        description = "",
        iconName = "",
        nonVisible = true
)
@SimpleObject(external = true)
@UsesLibraries(libraries = "ironsource.jar")
@UsesActivities(activities = {@ActivityElement(name = "com.ironsource.sdk.controller.ControllerActivity",configChanges = "orientation|screenSize",hardwareAccelerated = "true"),@ActivityElement(name = "com.ironsource.sdk.controller.InterstitialActivity",configChanges = "orientation|screenSize",hardwareAccelerated = "true",theme = "@android:style/Theme.Translucent"),@ActivityElement(name = "com.ironsource.sdk.controller.OpenUrlActivity",configChanges = "orientation|screenSize",hardwareAccelerated = "true",theme = "@android:style/Theme.Translucent"),@ActivityElement(name = "com.ironsource.mediationsdk.testSuite.TestSuiteActivity",configChanges = "orientation|screenSize",hardwareAccelerated = "true",theme = "@android:style/Theme.NoTitleBar")})
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE,com.google.android.gms.permission.AD_ID,android.permission.ACCESS_ADSERVICES_ATTRIBUTION")
public class IronSourceBid extends AndroidNonvisibleComponent {

    // The form's context, cast to an Activity. It is set once in the constructor, never
    // reassigned, and passed to every SDK call that needs an activity.
    private Activity activity;

    // Runs when the component is created on a screen. The base class receives the form, and init
    // runs at once, so the reflective hand-off happens before any block can call Initialize.
    public IronSourceBid(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        init();
    }

    // Hands the activity to the SDK's internal lifecycle singleton through reflection.
    private void init() {
        try {
            // getDeclaredField finds m whatever its access modifier. Calling get(null) succeeds
            // only for a static field, so obj holds that field's current value.
            Field field = b.class.getDeclaredField("m");
            field.setAccessible(true);
            Object obj = field.get(null);

            // Looks up the method a that takes exactly one Activity parameter, then invokes it on
            // obj with the stored activity.
            Method declaredMethod = b.class.getDeclaredMethod("a", Activity.class);
            declaredMethod.setAccessible(true);
            declaredMethod.invoke(obj, activity);

        } catch (Exception e) {
            // Any failure, such as a missing member or an exception thrown inside a, is only
            // printed. Construction still finishes, and the rest of the component runs without
            // this step.
            e.printStackTrace();
        }
    }

    // Returns the SDK's standard banner size as an opaque Object. Blocks pass it unchanged to
    // LoadBannerAd, whose cast requires an ISBannerSize.
    @SimpleProperty(description = "")
    public Object Banner(){
        return ISBannerSize.BANNER;
    }

    // Raised from the listener attached in LoadBannerAd. Like every banner event, it dispatches on
    // the thread the SDK uses for the callback, without runOnUiThread.
    @SimpleEvent
    public void BannerAdClicked() {
        EventDispatcher.dispatchEvent(this, "BannerAdClicked");
    }

    @SimpleEvent
    public void BannerAdLeftApplication() {
        EventDispatcher.dispatchEvent(this, "BannerAdLeftApplication");
    }

    @SimpleEvent
    public void BannerAdLoadFailed(int error_code, String error_message) {
        // Passes the SDK's numeric error code and message from IronSourceError to blocks
        // unchanged.
        EventDispatcher.dispatchEvent(this, "BannerAdLoadFailed", error_code, error_message);
    }

    @SimpleEvent
    public void BannerAdLoaded() {
        EventDispatcher.dispatchEvent(this, "BannerAdLoaded");
    }

    @SimpleEvent
    public void BannerAdScreenDismissed() {
        EventDispatcher.dispatchEvent(this, "BannerAdScreenDismissed");
    }

    @SimpleEvent
    public void BannerAdScreenPresented() {
        EventDispatcher.dispatchEvent(this, "BannerAdScreenPresented");
    }

    // Write-only property: each set passes the flag straight to IronSource.setConsent. There is no
    // getter, so blocks cannot read the value back.
    @SimpleProperty(description = "")
    public void Consent(boolean isEnabled){
        IronSource.setConsent(isEnabled);
    }

    // Wraps any width and height in a new ISBannerSize for use with LoadBannerAd. No range check
    // is done here, so zero or negative values reach the SDK as given.
    @SimpleFunction(description = "")
    public Object BuildCustomBannerSize(int width ,int height){
        return new ISBannerSize(width,height);
    }

    // Write-only property. The string is passed to setDynamicUserId unchecked on every set.
    @SimpleProperty(description = "")
    public void DynamicUserId(String value){
        IronSource.setDynamicUserId(value);
    }

    @SimpleProperty(description = "")
    public Object LargeBanner(){
        return ISBannerSize.LARGE;
    }

    // Runs its setup in this order: metadata, then the one rewarded listener chosen by IsManual,
    // then IronSource.init with a listener that raises Initialized, then the interstitial
    // listener. Calling it again repeats all four steps, registering new listener objects and
    // calling init again.
    @SimpleFunction(description = "")
    public  void Initialize(final String appkey,boolean IsManual){
        // This is set on every call, whatever IsManual is, and before init, so the metadata is in
        // place when initialization starts.
        IronSource.setMetaData("is_test_suite", "enable");
        // When true, rewarded load results arrive as RewardedAdLoaded and RewardedAdLoadFailed.
        // When false, availability changes arrive as RewardedAdAvailable and
        // RewardedAdUnavailable. Opened, ShowFailed, Closed, Rewarded and Clicked are wired the
        // same way in both branches.
        if(IsManual){
            IronSource.setLevelPlayRewardedVideoManualListener(new LevelPlayRewardedVideoManualListener() {
                @Override
                public void onAdLoadFailed(IronSourceError error) {
                    RewardedAdLoadFailed(error.getErrorCode(),error.getErrorMessage());
                }

                @Override
                public void onAdReady(AdInfo adInfo) {
                    RewardedAdLoaded();
                }

                @Override
                public void onAdOpened(AdInfo adInfo) {
                    RewardedAdOpened();
                }

                @Override
                public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                    RewardedAdShowFailed(error.getErrorCode(), error.getErrorMessage());
                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    RewardedAdClosed();
                }

                @Override
                public void onAdRewarded(Placement placement, AdInfo adInfo) {
                    // The reward label and amount come from the Placement passed with the
                    // callback, not from anything stored in this component.
                    String label = placement.getRewardName();
                    int amount = placement.getRewardAmount();
                    RewardedAdRewarded(label,amount);
                }

                @Override
                public void onAdClicked(Placement placement, AdInfo adInfo) {
                    // Clicks also report the placement's reward name and amount rather than any
                    // click-specific data.
                    String label = placement.getRewardName();
                    int amount = placement.getRewardAmount();
                    RewardedAdClicked(label,amount);
                }
            });
        }else{
            IronSource.setLevelPlayRewardedVideoListener(new LevelPlayRewardedVideoListener() {
                @Override
                public void onAdAvailable(AdInfo adInfo) {
                    RewardedAdAvailable();
                }

                @Override
                public void onAdUnavailable() {
                    RewardedAdUnavailable();
                }

                @Override
                public void onAdOpened(AdInfo adInfo) {
                    RewardedAdOpened();
                }

                @Override
                public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                    RewardedAdShowFailed(error.getErrorCode(),error.getErrorMessage());
                }

                @Override
                public void onAdClosed(AdInfo adInfo) {
                    RewardedAdClosed();
                }

                @Override
                public void onAdRewarded(Placement placement, AdInfo adInfo) {
                    String label = placement.getRewardName();
                    int amount = placement.getRewardAmount();
                    RewardedAdRewarded(label,amount);
                }

                @Override
                public void onAdClicked(Placement placement, AdInfo adInfo) {
                    String label = placement.getRewardName();
                    int amount = placement.getRewardAmount();
                    RewardedAdClicked(label,amount);
                }
            });
        }
        // Called after the rewarded listener is set, so that listener is already registered when
        // initialization begins. onInitializationComplete only raises Initialized.
        IronSource.init(activity, appkey, new InitializationListener() {
            @Override
            public void onInitializationComplete() {
                Initialized();
            }
        });
        // Registered after the init call, unlike the rewarded listener. Each callback maps
        // one-to-one to an Interstitial event.
        IronSource.setLevelPlayInterstitialListener(new LevelPlayInterstitialListener() {
            @Override
            public void onAdLoadFailed(IronSourceError error) {
                InterstitialAdLoadFailed(error.getErrorCode(),error.getErrorMessage());
            }

            @Override
            public void onAdReady(AdInfo adInfo) {
                InterstitialAdLoaded();
            }

            @Override
            public void onAdOpened(AdInfo adInfo) {
                InterstitialAdOpened();
            }

            @Override
            public void onAdShowFailed(IronSourceError error, AdInfo adInfo) {
                InterstitialAdShowFailed(error.getErrorCode(), error.getErrorMessage());
            }

            @Override
            public void onAdClosed(AdInfo adInfo) {
                InterstitialAdClosed();
            }

            @Override
            public void onAdShowSucceeded(AdInfo adInfo) {
                // onAdShowSucceeded reaches blocks as InterstitialAdShown, and onAdReady above
                // reaches them as InterstitialAdLoaded.
                InterstitialAdShown();
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                InterstitialAdClicked();
            }
        });
    }

    // Unlike the other events, this one posts its dispatch through runOnUiThread. It therefore
    // fires on the main thread whichever thread called onInitializationComplete.
    @SimpleEvent
    public void Initialized() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                EventDispatcher.dispatchEvent(IronSourceBid.this, "Initialized");
            }
        });
    }

    @SimpleEvent
    public void InterstitialAdClicked() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdClicked");
    }

    @SimpleEvent
    public void InterstitialAdClosed() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdClosed");
    }

    @SimpleEvent
    public void InterstitialAdLoadFailed(int error_code, String error_message) {
        EventDispatcher.dispatchEvent(this, "InterstitialAdLoadFailed", error_code, error_message);
    }

    @SimpleEvent
    public void InterstitialAdLoaded() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdLoaded");
    }

    @SimpleEvent
    public void InterstitialAdOpened() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdOpened");
    }

    @SimpleEvent
    public void InterstitialAdShowFailed(int error_code, String error_message) {
        EventDispatcher.dispatchEvent(this, "InterstitialAdShowFailed", error_code, error_message);
    }

    @SimpleEvent
    public void InterstitialAdShown() {
        EventDispatcher.dispatchEvent(this, "InterstitialAdShown");
    }

    // Queries the SDK afresh on each call for the named placement; nothing is cached in this
    // component.
    @SimpleFunction(description = "")
    public boolean IsInterstitialPlacementCapped(String value) {
        return IronSource.isInterstitialPlacementCapped(value);
    }

    @SimpleFunction(description = "")
    public boolean IsInterstitialReady() {
        return IronSource.isInterstitialReady();
    }

    @SimpleFunction(description = "")

    public boolean IsRewardedPlacementCapped(String value) {
        return IronSource.isRewardedVideoPlacementCapped(value);
    }

    @SimpleFunction(description = "")

    public boolean IsRewardedVideoAvailable() {
        return IronSource.isRewardedVideoAvailable();
    }

    // Opens the SDK test suite with the stored activity. The TestSuiteActivity it uses is declared
    // in the class annotations. JSONException is declared here and not caught.
    @SimpleFunction(description = "")
    public void LaunchTestSuite() throws JSONException {
        IronSource.launchTestSuite(activity);
    }

    // Holds only the latest banner; each LoadBannerAd call destroys it and loads a new one.
    private IronSourceBannerLayout banner;
    // Each call first clears the arrangement, removing any views blocks placed there, and destroys
    // the previous banner before creating one of the given size. The size must come from a size
    // property or BuildCustomBannerSize, or the cast throws ClassCastException. The new banner is
    // not attached here; its listener adds it after a load succeeds.
    @SimpleFunction(description = "")
    public void LoadBannerAd(String placement, HVArrangement VA, Object size) {
        // The arrangement's view is cast to ViewGroup so the banner can be added as a child. The
        // final local lets the listener reach it later.
        final ViewGroup viewGroup = ((ViewGroup) VA.getView());
        viewGroup.removeAllViews();
        if (banner != null) {
            // Destroys the old banner before the field is overwritten, so its reference is not
            // dropped without being destroyed.
            IronSource.destroyBanner(banner);
        }
        banner = IronSource.createBanner(activity, (ISBannerSize) size);
        banner.setLevelPlayBannerListener(new LevelPlayBannerListener() {
            @Override
            public void onAdLoaded(AdInfo adInfo) {
                // The banner is added to the container only after a successful load, so on failure
                // the container stays empty; each refresh reports the shown banner loaded again.
                if (banner.getParent() == null) {
                    viewGroup.addView(banner);
                }
                BannerAdLoaded();
            }

            @Override
            public void onAdLoadFailed(IronSourceError error) {
                // Only reports the failure. The banner stays created and held in the field, so the
                // next LoadBannerAd call still destroys it.
                BannerAdLoadFailed(error.getErrorCode(), error.getErrorMessage());
            }

            @Override
            public void onAdClicked(AdInfo adInfo) {
                BannerAdClicked();
            }

            @Override
            public void onAdLeftApplication(AdInfo adInfo) {
                BannerAdLeftApplication();
            }

            @Override
            public void onAdScreenPresented(AdInfo adInfo) {
                BannerAdScreenPresented();
            }

            @Override
            public void onAdScreenDismissed(AdInfo adInfo) {
                BannerAdScreenDismissed();
            }
        });
        // Loading starts only after the listener is attached, so the first onAdLoaded or
        // onAdLoadFailed has a receiver.
        IronSource.loadBanner(banner, placement);
    }

    @SimpleFunction(description = "")
    public  void LoadInterstitialAd(){
        // The result comes back through the interstitial listener set in Initialize, as
        // InterstitialAdLoaded or InterstitialAdLoadFailed.
        IronSource.loadInterstitial();
    }

    @SimpleFunction(description = "")
    public  void LoadRewardedAd(){
        // The result comes back through whichever rewarded listener Initialize set. Only the
        // manual listener has onAdReady and onAdLoadFailed handlers, which map to RewardedAdLoaded
        // and RewardedAdLoadFailed.
        IronSource.loadRewardedVideo();
    }

    // Works like Banner, but is backed by ISBannerSize.RECTANGLE.
    @SimpleProperty(description = "")
    public Object MrecBanner(){
        return ISBannerSize.RECTANGLE;
    }

    // Forwards to IronSource.onPause with the stored activity. Nothing in this class calls it
    // automatically, so blocks must call Pause and Resume themselves.
    @SimpleFunction(description = "")
    public void Pause () {
        IronSource.onPause(activity);
    }

    @SimpleFunction(description = "")
    public void Resume () {
        IronSource.onResume(activity);
    }

    @SimpleEvent
    public void RewardedAdAvailable() {
        EventDispatcher.dispatchEvent(this, "RewardedAdAvailable");
    }

    // Raised by both rewarded listeners with the placement's reward label and amount.
    @SimpleEvent
    public void RewardedAdClicked(String label,int amount) {
        EventDispatcher.dispatchEvent(this, "RewardedAdClicked",label,amount);
    }

    @SimpleEvent
    public void RewardedAdClosed() {
        EventDispatcher.dispatchEvent(this, "RewardedAdClosed");
    }

    @SimpleEvent
    public void RewardedAdLoadFailed(int error_code, String error_message) {
        EventDispatcher.dispatchEvent(this, "RewardedAdLoadFailed", error_code, error_message);
    }

    @SimpleEvent
    public void RewardedAdLoaded() {
        EventDispatcher.dispatchEvent(this, "RewardedAdLoaded");
    }

    @SimpleEvent
    public void RewardedAdOpened() {
        EventDispatcher.dispatchEvent(this, "RewardedAdOpened");
    }

    @SimpleEvent
    public void RewardedAdRewarded(String label,int amount) {
        EventDispatcher.dispatchEvent(this, "RewardedAdRewarded",label,amount);
    }

    @SimpleEvent
    public void RewardedAdShowFailed(int error_code, String error_message) {
        EventDispatcher.dispatchEvent(this, "RewardedAdShowFailed", error_code, error_message);
    }

    @SimpleEvent
    public void RewardedAdUnavailable() {
        EventDispatcher.dispatchEvent(this, "RewardedAdUnavailable");
    }

    // Write-only property: each set passes the flag and the stored activity to
    // IronSource.shouldTrackNetworkState.
    @SimpleProperty(description = "")
    public void ShouldTrackNetworkState(boolean isEnabled){
        IronSource.shouldTrackNetworkState(activity, isEnabled);
    }

    // Shows without a placement name, while ShowInterstitialFor passes one. Outcomes arrive as
    // InterstitialAdOpened, InterstitialAdShown, InterstitialAdShowFailed and
    // InterstitialAdClosed.
    @SimpleFunction(description = "")
    public  void ShowInterstitial(){
        IronSource.showInterstitial(activity);
    }

    @SimpleFunction(description = "")
    public  void ShowInterstitialFor(String place){
        IronSource.showInterstitial(activity,place);
    }


    // Outcomes arrive as RewardedAdOpened, RewardedAdShowFailed, RewardedAdRewarded and
    // RewardedAdClosed, from whichever rewarded listener Initialize set.
    @SimpleFunction(description = "")
    public  void ShowRewardedAd(){
        IronSource.showRewardedVideo(activity);
    }

    @SimpleFunction(description = "")
    public  void ShowRewardedAdFor(String place){
        IronSource.showRewardedVideo(activity, place);
    }

    // Works like Banner, but is backed by ISBannerSize.SMART.
    @SimpleProperty(description = "")
    public Object SmartBanner(){
        return ISBannerSize.SMART;
    }

    // Runs the SDK's integration check against the stored activity. It returns nothing and raises
    // no event, so blocks get no result from it.
    @SimpleFunction(description = "")

    public void ValidateIntegration() {
        IntegrationHelper.validateIntegration(activity);
    }
}
