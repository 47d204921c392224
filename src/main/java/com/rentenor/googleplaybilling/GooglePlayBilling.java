package com.rentenor.googleplaybilling;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.Extension;
import com.google.appinventor.components.annotations.Options;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.helpers.FeatureType;
import com.rentenor.googleplaybilling.helpers.ProductType;
import com.rentenor.googleplaybilling.helpers.ReplaceMode;
import com.rentenor.googleplaybilling.repacked.InAppMessageParams;
import com.rentenor.googleplaybilling.repacked.InAppMessageRequest;
import com.rentenor.googleplaybilling.repacked.PendingPurchasesParams;
import com.rentenor.googleplaybilling.repacked.PendingPurchasesBuilder;
import com.rentenor.googleplaybilling.repacked.ProductDetailsInfo;
import com.rentenor.googleplaybilling.repacked.PurchaseInfo;
import com.rentenor.googleplaybilling.repacked.ProductDetailsQueryParams;
import com.rentenor.googleplaybilling.repacked.ProductDetailsQueryBuilder;
import com.rentenor.googleplaybilling.repacked.ProductQueryItemBuilder;
import com.rentenor.googleplaybilling.repacked.PurchasesHistoryParams;
import com.rentenor.googleplaybilling.repacked.PurchasesHistoryBuilder;
import com.rentenor.googleplaybilling.repacked.QueryPurchasesRequest;
import com.rentenor.googleplaybilling.repacked.QueryPurchasesBuilder;
import com.rentenor.googleplaybilling.repacked.AcknowledgeBuilder;
import com.rentenor.googleplaybilling.repacked.BillingResponseHelper;
import com.rentenor.googleplaybilling.repacked.AnalyticsLogger;
import com.rentenor.googleplaybilling.repacked.LaunchFlowNotReadyTask;
import com.rentenor.googleplaybilling.repacked.LaunchTestSubscriptionTask;
import com.rentenor.googleplaybilling.repacked.UserChoiceListenerTask;
import com.rentenor.googleplaybilling.repacked.LaunchWithOfferNotReadyTask;
import com.rentenor.googleplaybilling.repacked.LaunchWithOfferSuccessTask;
import com.rentenor.googleplaybilling.repacked.LaunchWithOfferResultTask;
import com.rentenor.googleplaybilling.repacked.LaunchWithOfferErrorTask;
import com.rentenor.googleplaybilling.repacked.LaunchWithOfferInvalidTask;
import com.rentenor.googleplaybilling.repacked.BundleFlowNotReadyTask;
import com.rentenor.googleplaybilling.repacked.BundleFlowSuccessTask;
import com.rentenor.googleplaybilling.repacked.BundleFlowResultTask;
import com.rentenor.googleplaybilling.repacked.BundleFlowErrorTask;
import com.rentenor.googleplaybilling.repacked.UpdateFlowNotReadyTask;
import com.rentenor.googleplaybilling.repacked.ProductDetailsNotReadyTask;
import com.rentenor.googleplaybilling.repacked.UpdateFlowInvalidTask;
import com.rentenor.googleplaybilling.repacked.UpdateFlowInAppTask;
import com.rentenor.googleplaybilling.repacked.UpdateFlowSuccessTask;
import com.rentenor.googleplaybilling.repacked.UpdateFlowResultTask;
import com.rentenor.googleplaybilling.repacked.UpdateFlowErrorTask;
import com.rentenor.googleplaybilling.repacked.PurchaseDetailsFallbackTask;
import com.rentenor.googleplaybilling.repacked.ConsumeNotReadyTask;
import com.rentenor.googleplaybilling.repacked.ProductDetailsListener;
import com.rentenor.googleplaybilling.repacked.ConsumeResponseListener;
import com.rentenor.googleplaybilling.repacked.ConsumeSuccessTask;
import com.rentenor.googleplaybilling.repacked.PurchasesUpdatedListener;
import com.rentenor.googleplaybilling.repacked.OfferIdsTask;
import com.rentenor.googleplaybilling.repacked.BasePlanIdsTask;
import com.rentenor.googleplaybilling.repacked.OfferTagsTask;
import com.rentenor.googleplaybilling.repacked.LaunchTestItemTask;
import com.rentenor.googleplaybilling.repacked.LaunchNotReadyTask;
import com.rentenor.googleplaybilling.repacked.LaunchSuccessTask;
import com.rentenor.googleplaybilling.repacked.LaunchResultTask;
import com.rentenor.googleplaybilling.repacked.LaunchErrorTask;
import com.rentenor.googleplaybilling.repacked.BillingClientBuilder;
import com.rentenor.googleplaybilling.repacked.ProductDetailsResponseListener;
import com.rentenor.googleplaybilling.repacked.ProductDetailsErrorTask;
import com.rentenor.googleplaybilling.repacked.OfferTokensTask;
import com.rentenor.googleplaybilling.repacked.ConsumeInvalidTask;
import com.rentenor.googleplaybilling.repacked.ConsumeWithNotReadyTask;
import com.rentenor.googleplaybilling.repacked.ConsumeWithListener;
import com.rentenor.googleplaybilling.repacked.AcknowledgeNotReadyTask;
import com.rentenor.googleplaybilling.repacked.AcknowledgeListener;
import com.rentenor.googleplaybilling.repacked.AcknowledgeAlreadyTask;
import com.rentenor.googleplaybilling.repacked.ProductDetailsErrorReporter;
import com.rentenor.googleplaybilling.repacked.AcknowledgeInvalidTask;
import com.rentenor.googleplaybilling.repacked.AcknowledgeWithNotReadyTask;
import com.rentenor.googleplaybilling.repacked.AcknowledgeWithListener;
import com.rentenor.googleplaybilling.repacked.QueryPurchasesNotReadyTask;
import com.rentenor.googleplaybilling.repacked.QueryPurchasesListener;
import com.rentenor.googleplaybilling.repacked.PurchasesHistoryNotReadyTask;
import com.rentenor.googleplaybilling.repacked.PurchasesHistoryListener;
import com.rentenor.googleplaybilling.repacked.InAppMessagesNotReadyTask;
import com.rentenor.googleplaybilling.repacked.InAppMessagesListener;
import com.rentenor.googleplaybilling.repacked.AlternativeAvailabilityListener;
import com.rentenor.googleplaybilling.repacked.ProductDetailsMultipleNotReadyTask;
import com.rentenor.googleplaybilling.repacked.AlternativeInfoDialogListener;
import com.rentenor.googleplaybilling.repacked.AlternativeReportingListener;
import com.rentenor.googleplaybilling.repacked.BillingConfigListener;
import com.rentenor.googleplaybilling.repacked.BillingClientWrapper;
import com.rentenor.googleplaybilling.repacked.BillingStartListener;
import com.rentenor.googleplaybilling.repacked.LaunchParams;
import com.rentenor.googleplaybilling.repacked.LaunchParamsBuilder;
import com.rentenor.googleplaybilling.repacked.ProductDetailsParamsBuilder;
import com.rentenor.googleplaybilling.repacked.SubscriptionUpdateParams;
import com.rentenor.googleplaybilling.repacked.SubscriptionUpdateBuilder;
import com.rentenor.googleplaybilling.repacked.BillingFlowResult;
import com.rentenor.googleplaybilling.repacked.ConsumeParamsBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@Extension(
    description = "Developed by Alex Morgan<br><br><a href='https://telegram.example/alexmorgan/' target='_blank'>Telegram</a> | <a href='https://whatsapp.example/alexmorgan' target='_blank'>WhatsApp</a><br><a href='https://facebook.example/alexmorgan/' target='_blank'>Facebook</a> | <a href='https://messenger.example/alexmorgan/' target='_blank'>Messenger</a><br><a href='https://youtube.example/c/AlexMorgan?sub_confirmation=1' target='_blank'>YouTube</a> <a href='https://code.example/alexmorgan/Extensions' target='_blank'> \ud83e\udde9 Aix Store</a><br><a href='https://code.example/alexmorgan/Extensions/blob/main/LICENSE.md#terms-and-conditions-for-the-extension' target='_blank'><small><u>\ud83d\udcdd Terms & Conditions</u></small></a>",
    icon = "icon.png"
)
public class GooglePlayBilling extends AndroidNonvisibleComponent {

    @SimpleEvent(description = "Returns an external transaction token that can be used to report a transaction made \n"
                               + "via alternative billing without user choice to use Google Play billing."
    )
    public void AlternativeBillingOnlyReportingDetailsCreated(String externalTransactionToken) {
        EventDispatcher.dispatchEvent(this, "AlternativeBillingOnlyReportingDetailsCreated", externalTransactionToken);
    }

    /**
     * The static test product id
     */
    private final String testProductId = "android.test.purchased";

    /**
     * The billing client is not connected
     */
    private final String notReadyMessage = "Billing Client is not ready";

    /**
     * Subscriptions are not supported in test mode
     */
    private final String testSubscriptionMessage = "Subscription not supported in test mode!";

    /**
     * The purchase is not an instance of Purchase
     */
    private final String notPurchaseMessage = "purchase is not an instance of Purchase";

    /**
     * The given productDetails is not instance of ProductDetails
     */
    private final String productDetailsMessage = "Given productDetails is not instance of ProductDetails";

    /**
     * The purchase is already consumed
     */
    private final String alreadyConsumedMessage = "purchase is already consumed!";

    /**
     * The purchase is already acknowledged
     */
    private final String alreadyAcknowledgedMessage = "purchase is already acknowledged!";
    public final Activity activity;
    private final Context context;
    private BillingClientWrapper billingClient;
    private boolean alternativeBillingEnabled = false;
    private boolean alternativeBillingOnly = false;

    public GooglePlayBilling(ComponentContainer container) {
        super(container.$form());
        activity = container.$context();
        context = activity.getApplicationContext();

        new AnalyticsLogger(container, "GooglePlayBilling");

        // The connection is closed when the form is destroyed, so the service binding does not
        // outlive the screen.
        container.$form().registerForOnDestroy(this::EndConnection);
        BillingClientBuilder builder = new BillingClientBuilder(context);
        builder.purchasesUpdatedListener = new PurchasesUpdatedListener(GooglePlayBilling.this);

        // Pending purchases are enabled for both one-time products and prepaid plans. The client
        // constructors below require one-time support.
        PendingPurchasesBuilder pendingPurchasesBuilder = new PendingPurchasesBuilder((byte) 0);
        pendingPurchasesBuilder.oneTimeProductsEnabled = true;
        pendingPurchasesBuilder.prepaidPlansEnabled = true;
        if (!pendingPurchasesBuilder.oneTimeProductsEnabled)
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        builder.pendingPurchasesParams = new PendingPurchasesParams(pendingPurchasesBuilder.prepaidPlansEnabled);

        if (alternativeBillingOnly)
            builder.alternativeBillingOnly = true;
        if (alternativeBillingEnabled)
            builder.userChoiceListener = new UserChoiceListenerTask(GooglePlayBilling.this);

        // Validates the builder and picks the client constructor that matches the configured listeners
        if (builder.context == null)
            throw new IllegalArgumentException("Please provide a valid Context.");
        BillingClientWrapper client;
        if (builder.purchasesUpdatedListener == null) {
            if (builder.userChoiceListener != null)
                throw new IllegalArgumentException("Please provide a valid listener for Google Play Billing purchases updates when enabling User Choice Billing.");
            if (!builder.alternativeBillingOnly)
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            client = new BillingClientWrapper(builder.context);
        } else {
            if (builder.pendingPurchasesParams == null || !builder.pendingPurchasesParams.oneTimeProductsEnabled)
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            if (builder.purchasesUpdatedListener != null) {
                if (builder.userChoiceListener == null)
                    client = new BillingClientWrapper(builder.pendingPurchasesParams, builder.context, builder.purchasesUpdatedListener);
                else
                    client = new BillingClientWrapper(builder.pendingPurchasesParams, builder.context, builder.purchasesUpdatedListener,
                        builder.userChoiceListener);
            } else {
                client = new BillingClientWrapper(builder.pendingPurchasesParams, builder.context);
            }
        }
        // The client is created once, in the constructor, and every later call uses this instance.
        billingClient = client;
    }

    @SimpleProperty(
        description = "Checks if the client is currently connected to the service, so that requests to other methods will succeed."
    )
    public boolean IsReady() {
        // This guards against a missing client as well as a disconnected one.
        return billingClient != null && billingClient.isReady();
    }

    /**
     * To set {@link #alternativeBillingOnly} value.
     *
     * @param enabled {@code true} to offer alternative billing without user choice.
     */
    @DesignerProperty(
        editorType = "boolean",
        defaultValue = "False"
    )
    @SimpleProperty(
        description = "Enables the ability to offer alternative billing without user choice to use Google Play billing."
    )
    public void AlternativeBillingOnly(boolean enabled) {
        alternativeBillingOnly = enabled;
        billingClient.alternativeBillingOnly = enabled;
    }

    /**
     * To set {@link #alternativeBillingEnabled} value.
     *
     * @param enabled {@code true} to let users select an alternative billing option.
     */
    @DesignerProperty(
        editorType = "boolean",
        defaultValue = "False"
    )
    @SimpleProperty(
        description = "Method to allow users in South Korea to select an alternative billing option.'nEnables the ability for users to select an alternative billing option during the purchase flow."
    )
    public void EnableAlternativeBilling(boolean enabled) {
        alternativeBillingEnabled = enabled;
        billingClient.userChoiceListener = enabled ? new UserChoiceListenerTask(GooglePlayBilling.this) : null;
    }

    /**
     * {@code true} then <b>Enabled</b>, else <b>Disabled</b> {@link #EnableAlternativeBilling}.
     *
     * @return {@code true} if {@link #alternativeBillingEnabled} is set, otherwise return {@code false}.
     */
    @SimpleProperty(
        description = "Return boolean"
    )
    public boolean IsAlternativeBillingEnabled() {
        return (alternativeBillingEnabled);
    }

    /**
     * {@code true} then <b>Enabled</b>, else <b>Disabled</b> {@link #AlternativeBillingOnly}.
     *
     * @return {@code true} if {@link #alternativeBillingOnly} is set, otherwise return {@code false}.
     */
    @SimpleProperty(
        description = "Returns true if enabled."
    )
    public boolean IsAlternativeBillingOnly() {
        return (alternativeBillingOnly);
    }

    /**
     * Checks the availability of offering alternative billing without user choice to use Google Play billing.
     * <p>
     * <b>Note:</b> This data can change and should not be cached.
     */
    @SimpleFunction(
        description = "Checks the availability of offering alternative billing without user choice to use Google Play billing."
                      + "\nNote: This data can change and should not be cached."
    )
    public void CheckAlternativeBillingOnlyAvailability() {
        billingClient.checkAlternativeBillingOnlyAvailability(new AlternativeAvailabilityListener(GooglePlayBilling.this));
    }

    /**
     * Event to get the results of {@link #CheckAlternativeBillingOnlyAvailability} method.
     *
     * @param isAvailable {@link #CheckAlternativeBillingOnlyAvailability} methods response as boolean.
     */
    @SimpleEvent(
        description = "Returns boolean"
    )
    public void AlternativeBillingOnlyAvailability(boolean isAvailable) {
        EventDispatcher.dispatchEvent(this, "AlternativeBillingOnlyAvailability", isAvailable);
    }

    /**
     * Shows the alternative billing only information dialog on top of the calling app.
     * <p>
     * If this dialog has previously been shown and acknowledged by the user on the app and
     * device, it won't be shown again.
     */
    @SimpleFunction(
        description = "Shows the alternative billing only information dialog on top of the calling app."
                      + "\nIf this dialog has previously been shown and acknowledged by the user on the app "
                      + "and device, it won't be shown again."
    )
    public void ShowAlternativeBillingOnlyInfoDialog() {
        billingClient.showAlternativeBillingOnlyInformationDialog(activity, new AlternativeInfoDialogListener(GooglePlayBilling.this));
    }

    /**
     * Called to notify that the alternative billing only dialog flow is finished.
     */
    @SimpleEvent(
        description = "Called to notify that the alternative billing only dialog flow is finished."
    )
    public void AlternativeBillingOnlyInfoDialogShowed() {
        EventDispatcher.dispatchEvent(this, "AlternativeBillingOnlyInfoDialogShowed");
    }

    /**
     * Creates alternative billing only purchase details that can be used to report a
     * transaction made via alternative billing without user choice to use Google Play billing.
     */
    @SimpleFunction(
        description = "Creates alternative billing only purchase details that can be used to report a \n"
                      + "transaction made via alternative billing without user choice to use Google Play billing."
    )
    public void CreateAlternativeBillingOnlyReportingDetails() {
        billingClient.createAlternativeBillingOnlyReportingDetails(new AlternativeReportingListener(GooglePlayBilling.this));
    }

    /**
     * Property return {@link #testProductId}
     *
     * @return {@code String}. {@link #testProductId}
     */
    @SimpleProperty(
        description = "Test in app product id."
        + " Testing in-app subscription is not supported with this test product id."
    )
    public String TestInAppItem() {
        return testProductId;
    }

    /**
     * This static accessor gives helper tasks the hosting activity they need to post work to the
     * UI thread.
     */
    public static Activity getActivity(GooglePlayBilling instance) {
        return instance.activity;
    }

    /**
     * Initiates the billing flow for an in-app purchase or subscription.
     * <p>
     * You need a ProductDtails type to use this block. Please use {@link #GetProductDetails} method to get
     * ProductDetails object
     *
     * @param productDetails Pass the ProductDetilas type object to initiate the billing flow.
     */
    @SimpleFunction(
        description = "Initiates the billing flow for an in-app purchase or subscription."
    )
    public void LaunchBillingFlow(Object productDetails) {
        boolean isSub;
        // Any object other than product details is reported through the not-ready task, which is
        // also what a null argument produces.
        if (productDetails instanceof ProductDetailsInfo) {
            ProductDetailsInfo skuDetails = (ProductDetailsInfo) productDetails;
            isSub = skuDetails.productType.equalsIgnoreCase(ProductType.Subs.toUnderlyingValue());

            // The static test product id cannot be bought as a subscription, so a subscription
            // with that id gets its own event and no flow is launched.
            if (isSub && skuDetails.productId.equalsIgnoreCase(TestInAppItem())) {
                activity.runOnUiThread(new LaunchTestItemTask(GooglePlayBilling.this));
                return;
            }
        } else {
            activity.runOnUiThread(new LaunchFlowNotReadyTask(GooglePlayBilling.this));
            return;
        }
        if (!IsReady()) {
            activity.runOnUiThread(new LaunchNotReadyTask(GooglePlayBilling.this));
            return;
        }
        ProductDetailsInfo skuDetails = (ProductDetailsInfo) productDetails;
        try {
            List paramsList = new ArrayList<>();

            ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder((byte) 0);
            productDetailsParamsBuilder.setProductDetails(skuDetails);
            if (isSub) {
                // Subscriptions need an offer token, and this takes the first offer's token. An
                // empty token throws here and is reported by the error task.
                String offerToken = GetOfferToken(skuDetails);
                if (TextUtils.isEmpty(offerToken))
                    throw new IllegalArgumentException("offerToken can not be empty");

                productDetailsParamsBuilder.offerToken = offerToken;
            }
            paramsList.add(productDetailsParamsBuilder.build());

            LaunchParamsBuilder purchaseParamsBuilder = new LaunchParamsBuilder((byte) 0);
            purchaseParamsBuilder.productDetailsParamsList = new ArrayList<>(paramsList);
            LaunchParams purchaseParams = purchaseParamsBuilder.build();

            BillingFlowResult result = billingClient.launchBillingFlow(activity, purchaseParams);
            int responseCode = result.responseCode;
            // A response code of 0 means the flow launched. Any other code is turned into its name
            // for the result event.
            if (responseCode == 0) {
                activity.runOnUiThread(new LaunchSuccessTask(GooglePlayBilling.this));
            } else {
                String message = BillingResponseHelper.getResponseCodeName(responseCode);
                activity.runOnUiThread(new LaunchResultTask(GooglePlayBilling.this, result, message));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new LaunchErrorTask(GooglePlayBilling.this, e));
        }
    }

    /**
     * Initiates the billing flow for subscription.
     * <p>
     * <b>Use {@link #GetOfferTokens} method first to get the list of Offer Tokens.</b>
     * The ProductDetails type must be passed to this method.
     *
     * @param productDetails          Pass the ProductDetails type object to initiate the billing flow.
     * @param subscriptionOfferTokens The offer token used for a subscription product.
     * @param OfferPersonalized       if <b>true</b> then enable otherwise disable personalized pricing.
     */
    @SimpleFunction(
        description = "Initiates the billing flow for subscription."
    )
    public void LaunchBillingFlowWith(Object productDetails, String subscriptionOfferTokens, boolean OfferPersonalized) {
        boolean isSub;
        if (productDetails instanceof ProductDetailsInfo) {
            ProductDetailsInfo skuDetails = (ProductDetailsInfo) productDetails;
            isSub = skuDetails.productType.equalsIgnoreCase(ProductType.Subs.toUnderlyingValue());

            // The static test product id cannot be bought as a subscription, so this case gets its
            // own event and no flow is launched.
            if (isSub && skuDetails.productId.equalsIgnoreCase(TestInAppItem())) {
                activity.runOnUiThread(new LaunchTestSubscriptionTask(GooglePlayBilling.this));
                return;
            }
        } else {
            activity.runOnUiThread(new LaunchWithOfferInvalidTask(GooglePlayBilling.this));
            return;
        }
        if (!IsReady()) {
            activity.runOnUiThread(new LaunchWithOfferNotReadyTask(GooglePlayBilling.this));
            return;
        }
        ProductDetailsInfo skuDetails = (ProductDetailsInfo) productDetails;
        try {
            List paramsList = new ArrayList<>();

            ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder((byte) 0);
            productDetailsParamsBuilder.setProductDetails(skuDetails);
            if (isSub) {
                // The caller supplies the token. An empty or null token throws inside the try
                // block and is reported through the error event.
                if (TextUtils.isEmpty(subscriptionOfferTokens))
                    throw new IllegalArgumentException("offerToken can not be empty");

                productDetailsParamsBuilder.offerToken = subscriptionOfferTokens;
            }
            paramsList.add(productDetailsParamsBuilder.build());

            LaunchParamsBuilder purchaseParamsBuilder = new LaunchParamsBuilder((byte) 0);
            purchaseParamsBuilder.productDetailsParamsList = new ArrayList<>(paramsList);
            // Personalized pricing is applied to the whole launch, not to a single product.
            purchaseParamsBuilder.isOfferPersonalized = OfferPersonalized;

            LaunchParams purchaseParams = purchaseParamsBuilder.build();
            BillingFlowResult result = billingClient.launchBillingFlow(activity, purchaseParams);
            int responseCode = result.responseCode;
            if (responseCode == 0) {
                activity.runOnUiThread(new LaunchWithOfferSuccessTask(GooglePlayBilling.this));
            } else {
                String message = BillingResponseHelper.getResponseCodeName(responseCode);
                activity.runOnUiThread(new LaunchWithOfferResultTask(GooglePlayBilling.this, result, message));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new LaunchWithOfferErrorTask(GooglePlayBilling.this, e));
        }
    }

    /**
     * Initiates the bundle billing flow for multiple in-app purchases or subscriptions.
     *
     * @param productDetailsList Pass the Product Details List object to initiate the bundle billing flow.
     */
    @SimpleFunction(
        description = "Initiates the bundle billing flow for multiple in-app purchases or subscriptions."
    )
    public void LaunchBundleBillingFlow(YailList productDetailsList) {
        boolean isSub;
        List paramsList = new ArrayList<>();
        // Entries that are not product details are skipped without an event, so a list that mixes
        // in other values launches with fewer products.
        for (Object object : productDetailsList) {
            if (object instanceof ProductDetailsInfo) {
                ProductDetailsInfo skuDetails = (ProductDetailsInfo) object;
                isSub = skuDetails.productType.equalsIgnoreCase(ProductType.Subs.toUnderlyingValue());

                ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder((byte) 0);
                productDetailsParamsBuilder.setProductDetails(skuDetails);

                if (isSub) {
                    String offerToken = GetOfferToken(skuDetails);
                    // This check runs before the try block, so a subscription with no offer stops
                    // the method with an exception instead of raising the bundle error event.
                    if (TextUtils.isEmpty(offerToken))
                        throw new IllegalArgumentException("offerToken can not be empty");

                    productDetailsParamsBuilder.offerToken = offerToken;
                }
                paramsList.add(productDetailsParamsBuilder.build());
            }
        }
        // Readiness is checked only after every parameter has been built, so a bad subscription
        // entry fails even while the client is disconnected.
        if (!IsReady()) {
            activity.runOnUiThread(new BundleFlowNotReadyTask(GooglePlayBilling.this));
            return;
        }
        try {
            LaunchParamsBuilder purchaseParamsBuilder = new LaunchParamsBuilder((byte) 0);
            purchaseParamsBuilder.productDetailsParamsList = new ArrayList<>(paramsList);
            LaunchParams purchaseParams = purchaseParamsBuilder.build();
            BillingFlowResult result = billingClient.launchBillingFlow(activity, purchaseParams);
            int responseCode = result.responseCode;
            if (responseCode == 0) {
                activity.runOnUiThread(new BundleFlowSuccessTask(GooglePlayBilling.this));
            } else {
                String message = BillingResponseHelper.getResponseCodeName(responseCode);
                activity.runOnUiThread(new BundleFlowResultTask(GooglePlayBilling.this, result, message));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new BundleFlowErrorTask(GooglePlayBilling.this, e));
        }
    }

    /**
     * Update exciting subscription.
     *
     * @param productDetails               Pass the ProductDetails type object to initiate the billing flow.
     * @param oldSubscriptionPurchaseToken The {@link PurchaseInfo} token.
     * @param subscriptionOfferTokens      They offer token for subscribe a product.
     * @param prorationMode                The {@link ReplaceMode} field contains proration mode value.
     * @param obfuscatedExternalProfileId  Only applied when alternative billing is enabled.
     *
     * @implNote Deferred: Replacement takes effect when the old plan expires, and the new price will be charged at the same time.<br><br>
     * ChargeFullPrice: The new plan takes effect immediately, and the user is charged full price of new plan.
     * <ul><li>and is given a full billing cycle of subscription, plus remaining prorated time from the old plan.</li></ul>
     * ChargeProratedPrice: Replacement takes effect immediately, and the billing cycle remains the same.
     * <ul><li>The price for the remaining period will be charged. This option is only available for subscription upgrade.</li></ul>
     * WithoutProration: Replacement takes effect immediately, and the new price will be charged on next recurrence time.
     * <ul><li>The billing cycle stays the same.</li></ul>
     * WithTimeProration: Replacement takes effect immediately, and the remaining time will be prorated and credited to the user.
     */
    @SimpleFunction(
        description = "Update exciting subscription.\n"
        + "\nDeferred: Replacement takes effect when the old plan expires, and the new price will be charged at the same time.\n"
        + "\nChargeFullPrice: The new plan takes effect immediately, and the user is charged full price of new plan"
        + "\nand is given a full billing cycle of subscription, plus remaining prorated time from the old plan.\n"
        + "\nChargeProratedPrice: Replacement takes effect immediately, and the billing cycle remains the same."
        + "\nThe price for the remaining period will be charged. This option is only available for subscription upgrade.\n"
        + "\nWithoutProration: Replacement takes effect immediately, and the new price will be charged on next recurrence time."
        + "\nThe billing cycle stays the same.\n"
        + "\nWithTimeProration: Replacement takes effect immediately, and the remaining time will be prorated and credited to the user.\nThis is the current default behavior."
    )
    public void LaunchSubscriptionUpdateFlow(Object productDetails, String oldSubscriptionPurchaseToken, String subscriptionOfferTokens,
                                              ReplaceMode prorationMode,  String obfuscatedExternalProfileId) {

        // Readiness is checked before the argument type here, which is the reverse of the order
        // used in the other launch methods.
        if (!IsReady()) {
            activity.runOnUiThread(new UpdateFlowNotReadyTask(GooglePlayBilling.this));
            return;
        }

        if (!(productDetails instanceof ProductDetailsInfo)) {
            activity.runOnUiThread(new UpdateFlowInvalidTask(GooglePlayBilling.this));
            return;
        }

        // Only in-app products are turned away here; any other product type, including an
        // unrecognised one, goes on to the update flow.
        boolean isSub = ((ProductDetailsInfo) productDetails).productType.equalsIgnoreCase(ProductType.InApp.toUnderlyingValue());
        if (isSub) {
            activity.runOnUiThread(new UpdateFlowInAppTask(GooglePlayBilling.this));
            return;
        }

        try {
            SubscriptionUpdateBuilder subscriptionParamsBuilder = new SubscriptionUpdateBuilder((byte) 0);
            subscriptionParamsBuilder.oldPurchaseToken = oldSubscriptionPurchaseToken;
            subscriptionParamsBuilder.replacementMode = prorationMode.toUnderlyingValue();

            // The profile id is passed on only while alternative billing is enabled; otherwise it
            // is dropped.
            if (alternativeBillingEnabled) {
                subscriptionParamsBuilder.obfuscatedAccountId = obfuscatedExternalProfileId;
            }

            List paramsList = new ArrayList<>();
            ProductDetailsParamsBuilder productDetailsParamsBuilder = new ProductDetailsParamsBuilder((byte) 0)
                    .setProductDetails((ProductDetailsInfo) productDetails);

            // Subscription updates always need an offer token, and an empty one is reported
            // through the error event.
            if (TextUtils.isEmpty(subscriptionOfferTokens))
                throw new IllegalArgumentException("offerToken can not be empty");

            productDetailsParamsBuilder.offerToken = subscriptionOfferTokens;
            paramsList.add(productDetailsParamsBuilder.build());

            LaunchParamsBuilder purchaseParamsBuilder = new LaunchParamsBuilder((byte) 0);
            purchaseParamsBuilder.productDetailsParamsList = new ArrayList<>(paramsList);

            // The built update parameters are copied into a fresh builder that the launch parameters keep
            SubscriptionUpdateParams subscriptionUpdateParams = subscriptionParamsBuilder.build();
            // The launch builder holds a fresh builder filled from the built values, not the built
            // params object itself.
            SubscriptionUpdateBuilder subscriptionUpdateCopy = new SubscriptionUpdateBuilder((byte) 0);
            subscriptionUpdateCopy.oldPurchaseToken = subscriptionUpdateParams.oldPurchaseToken;
            subscriptionUpdateCopy.replacementMode = subscriptionUpdateParams.replacementMode;
            subscriptionUpdateCopy.obfuscatedAccountId = subscriptionUpdateParams.obfuscatedAccountId;
            purchaseParamsBuilder.subscriptionUpdateParams = subscriptionUpdateCopy;

            LaunchParams purchaseParams = purchaseParamsBuilder.build();
            BillingFlowResult result = billingClient.launchBillingFlow(activity, purchaseParams);
            int responseCode = result.responseCode;
            if (responseCode == 0) {
                activity.runOnUiThread(new UpdateFlowSuccessTask(GooglePlayBilling.this));
            } else {
                String message = BillingResponseHelper.getResponseCodeName(responseCode);
                activity.runOnUiThread(new UpdateFlowResultTask(GooglePlayBilling.this, result, message));
            }
        } catch (Exception e) {
            activity.runOnUiThread(new UpdateFlowErrorTask(GooglePlayBilling.this, e));
        }
    }


    @SimpleEvent(
        description = "It's return object of purchase"
    )
    public void GotPurchase(Object purchase, String productId, int billingResult) {
        EventDispatcher.dispatchEvent(this, "GotPurchase", purchase, productId, billingResult);
    }

    /**
     * A ProductType is converted to its underlying value, and a String is passed through
     * unchanged. Null or any other object falls back to InApp, so this method never returns null.
     */
    private static String toProductTypeValue(Object productTypeObj) {
        ProductType type = ProductType.InApp;
        if (productTypeObj instanceof ProductType) {
            type = (ProductType) productTypeObj;
        } else if (productTypeObj instanceof String) {
            return productTypeObj.toString();
        }

        return type.toUnderlyingValue();
    }

    /**
     * Performs a network query the details of product available for sale in your app.
     * <p>
     * Request details for only one product at time.
     *
     * @param productId   The productId is the identifier for the products or subscriptions,
     *                    which you have defined in your Google Play admin console page.
     * @param productType You can set product type from red color helper blocks, or pass it as string.
     *                    Product Type depends on {@link ProductType#InApp} or {@link ProductType#Subs}
     */
    @SimpleFunction(
        description = "Performs a network query the details of product available for sale in your app.\n"
        + "Set productId and productType as string"
    )
    public void GetProductDetails(String productId, @Options(ProductType.class) Object productType) {
        if (!IsReady()) {
            activity.runOnUiThread(new ProductDetailsNotReadyTask(GooglePlayBilling.this));
            return;
        }
        try {
            List productList = new ArrayList<>();

            ProductQueryItemBuilder productQueryItemBuilder = new ProductQueryItemBuilder((byte) 0);
            productQueryItemBuilder.productId = productId;
            productQueryItemBuilder.productType = toProductTypeValue(productType);

            productList.add(productQueryItemBuilder.build());

            ProductDetailsQueryBuilder productDetailsQueryBuilder = new ProductDetailsQueryBuilder((byte) 0).setProductList(productList);
            ProductDetailsQueryParams queryProductDetailsParams = new ProductDetailsQueryParams(productDetailsQueryBuilder);

            billingClient.queryProductDetails(queryProductDetailsParams, new ProductDetailsListener(GooglePlayBilling.this));

        } catch (Exception e) {
            activity.runOnUiThread(new ProductDetailsErrorReporter(GooglePlayBilling.this, e));
        }
    }

    /**
     * Performs a network query the details of products available for sale in your app.
     * <p>
     * The productIds and productTypes need to match one by one.
     *
     * @param productIds   The productIds is the identifier for the products or subscriptions,
     *                     which you have defined in your Google Play admin console page.
     * @param productTypes You can set product types from red color helper blocks.
     *                     Product Type depends on {@link ProductType#InApp} or {@link ProductType#Subs}
     */
    @SimpleFunction(
        description = "Performs a network query the details of products available for sale in your app.\nSet productIds and productTypes as list. Set productTypes from red color helper blocks."
    )
    public void GetMultipleProductDetails(YailList productIds, YailList productTypes) {
        if (!IsReady()) {
            activity.runOnUiThread(new ProductDetailsMultipleNotReadyTask(GooglePlayBilling.this));
            return;
        }
        try {
            ArrayList<String> products = new ArrayList<>(Arrays.asList(productIds.toStringArray()));
            ArrayList<Object> types = new ArrayList<>(Arrays.asList(productTypes.toArray()));

            List productList = new ArrayList<>();

            // The product ids set the loop length, and types are matched to them by position. If
            // there are fewer types than ids, the index lookup throws and the error task runs.
            // Extra types are ignored.
            for (int i = 0; i < products.size(); i++) {

                String product = products.get(i);
                String type = toProductTypeValue(types.get(i));
                ProductQueryItemBuilder productQueryItemBuilder = new ProductQueryItemBuilder((byte) 0);
                productQueryItemBuilder.productId = product;
                productQueryItemBuilder.productType = type;

                productList.add(productQueryItemBuilder.build());
            }

            ProductDetailsQueryBuilder productDetailsQueryBuilder = new ProductDetailsQueryBuilder((byte) 0).setProductList(productList);
            ProductDetailsQueryParams queryProductDetailsParams = new ProductDetailsQueryParams(productDetailsQueryBuilder);

            ArrayList<Object> titleList = new ArrayList<>();
            ArrayList<Object> priceList = new ArrayList<>();
            ArrayList<Object> descriptionList = new ArrayList<>();
            ArrayList<Object> detailsList = new ArrayList<>();
            ArrayList<Object> offersDetailsTokensList = new ArrayList<>();
            ArrayList<Object> offersDetailsTagsList = new ArrayList<>();
            ArrayList<Object> offerIdsList = new ArrayList<>();
            ArrayList<Object> basePlanIdsList = new ArrayList<>();
            ArrayList<Object> priceCurrencyCodeList = new ArrayList<>();
            ArrayList<Object> formattedPricesList = new ArrayList<>();
            ArrayList<Object> priceAmountMicrosList = new ArrayList<>();
            ArrayList<Object> billingPeriodList = new ArrayList<>();
            ArrayList<Object> billingCycleCountList = new ArrayList<>();
            ArrayList<Object> recurrenceModeList = new ArrayList<>();

            // The empty lists are handed to the listener, which fills them when the asynchronous
            // query completes.
            billingClient.queryProductDetails(queryProductDetailsParams, new ProductDetailsResponseListener(GooglePlayBilling.this, priceCurrencyCodeList,
                formattedPricesList, priceAmountMicrosList, billingPeriodList, recurrenceModeList, billingCycleCountList, offersDetailsTokensList,
                products, titleList, priceList, descriptionList, detailsList, basePlanIdsList, offersDetailsTagsList, offerIdsList));

        } catch (Exception e) {
            activity.runOnUiThread(new ProductDetailsErrorTask(GooglePlayBilling.this, e));
        }

    }

    /**
     * Event to get the information of product.
     *
     * @param productId     The product id.
     * @param title         The title of product.
     * @param description   The description of product.
     * @param productType   The product type.
     * @param price         The price of the product.
     * @param priceCurrency The currency of the price.
     * @param details       The product details object.
     */
    @SimpleEvent(
        description = "Return information of product"
    )
    public void GotProductDetails(String productId, String title, String description,
                                   ProductType productType, String price, String priceCurrency, Object details) {

        EventDispatcher.dispatchEvent(this, "GotProductDetails", productId, title, description,
            productType, price, priceCurrency, details);
    }

    /**
     * Method to get all offer ids associated with the subscription product.
     * <p>
     * The result is returned in {@link #GotOfferIds} event.
     *
     * @param productDetails Pass the ProductDetails to this method.
     */
    @SimpleFunction(
        description = "Returns the offer ids associated with the subscription product."
        + "\n\nNote: This field is only set for a discounted offer. Returns 'null' for a regular base plan."
    )
    public void GetOfferIds(Object productDetails) {
        // The work runs on a new background thread. A value of the wrong type raises an error
        // event on the calling thread instead.
        if (productDetails instanceof ProductDetailsInfo)
            new Thread(new OfferIdsTask(GooglePlayBilling.this, productDetails)).start();
        else
            BillingServiceError("GetOfferIds", productDetailsMessage);
    }

    /**
     * Event to get offer ids on list
     *
     * @param offerIds event will provides the list. And You can change to Dropdown or Listpicker.
     */
    @SimpleEvent(
        description = "Returns the offer ids as list"
    )
    public void GotOfferIds(YailList offerIds) {
        EventDispatcher.dispatchEvent(this, "GotOfferIds", offerIds);
    }

    /**
     * Method to get subscription base plan ids.
     * <p>
     * The result is returned in {@link #GotBasePlanIds} event.
     *
     * @param productDetails Pass the ProductDetails to this method to receive product basePlan Ids.
     * @see #GetOfferIds
     */
    @SimpleFunction(
        description = "Returns the base plan ids associated with the subscription product."
    )
    public void GetBasePlanIds(Object productDetails) {
        if (productDetails instanceof ProductDetailsInfo)
            new Thread(new BasePlanIdsTask(GooglePlayBilling.this, productDetails)).start();
        else
            BillingServiceError("GetBasePlanIds", productDetailsMessage);
    }

    /**
     * Event to get base plan ids on list.
     * <p>
     * You can change to Dropdown or Listpicker.
     *
     * @param basePlanIds event will provides the list.
     */
    @SimpleEvent(
        description = "Returns the base plan ids as list"
    )
    public void GotBasePlanIds(YailList basePlanIds) {
        EventDispatcher.dispatchEvent(this, "GotBasePlanIds", basePlanIds);
    }

    /**
     * Method to get offer tokens.
     * <p>
     * The result is returned in {@link #GotOfferTokens} event.
     *
     * @param productDetails Pass the ProductDetails to this method.
     */
    @SimpleFunction(
        description = "Returns the offer tokens required to pass in launchBillingFlow to purchase the subscription product with these pricing phases."
    )
    public void GetOfferTokens(Object productDetails) {
        // The tokens are produced on a background thread and delivered through the GotOfferTokens
        // event.
        if (productDetails instanceof ProductDetailsInfo)
            new Thread(new OfferTokensTask(GooglePlayBilling.this, productDetails)).start();
        else
            BillingServiceError("GetOfferTokens", productDetailsMessage);
    }

    /**
     * Event to get offer tokens.
     *
     * @param offerTokens event will provides the list. And You can change to Dropdown or Listpicker.
     */
    @SimpleEvent(
        description = "Returns the offer tokens as list"
    )
    public void GotOfferTokens(YailList offerTokens) {
        EventDispatcher.dispatchEvent(this, "GotOfferTokens", offerTokens);
    }

    /**
     * Method to get subscription offer token.
     * <p>
     * Returns the offer token of the first subscription offer, or an empty string.
     *
     * @param productDetails Pass the ProductDetails to this method.
     */
    @SimpleFunction(
        description = "Returns the offer token required to pass in launchBillingFlowWith to purchase the subscription product with these pricing phases."
    )
    public String GetOfferToken(Object productDetails) {
        if (productDetails instanceof ProductDetailsInfo) {
            // A missing or empty offer list causes an exception here, which makes the method
            // return an empty string. Callers test for emptiness, not null.
            try {
                return ((ProductDetailsInfo) productDetails).subscriptionOfferDetails.get(0).offerToken;
            } catch (Exception ignored) {

            }
        }
        return "";
    }

    /**
     * Event to get offer tags.
     *
     * @param productOfferTags event will provides the list. And You can change to Dropdown or Listpicker.
     */
    @SimpleEvent(
        description = "Returns the offer tags as list"
    )
    public void GotOfferTags(YailList productOfferTags) {
        EventDispatcher.dispatchEvent(this, "GotOfferTags", productOfferTags);
    }

    /**
     * Method to get offer tags.
     * <p>
     * The result is returned in {@link #GotOfferTags} event.
     *
     * @param productDetails Pass the ProductDetails to this method.
     */
    @SimpleFunction(
        description = "Returns the offer tags associated with this Subscription Offer."
    )
    public void GetOfferTags(Object productDetails) {
        if (productDetails instanceof ProductDetailsInfo)
            new Thread(new OfferTagsTask(GooglePlayBilling.this, productDetails)).start();
        else
            BillingServiceError("GetOfferTags", productDetailsMessage);
    }

    /**
     * Returns the formatted price of the product, or an empty string if it can't be read.
     * <p>
     * For subscriptions the price of the first pricing phase of the first offer is used.
     */
    public static String getProductPrice(ProductDetailsInfo productDetailsInfo) {
        String price = "";

        // Only in-app and subscription types have a price. Any other type, or a missing field,
        // leaves the price as an empty string.
        if (productDetailsInfo.productType.equalsIgnoreCase(ProductType.InApp.toUnderlyingValue())) {
            try {
                price = productDetailsInfo.getOneTimePurchaseOfferDetails().formattedPrice;
            } catch (Exception ignored) {

            }
        } else if (productDetailsInfo.productType.equalsIgnoreCase(ProductType.Subs.toUnderlyingValue())) {
            try {
                price = productDetailsInfo.subscriptionOfferDetails.get(0).pricingPhases.pricingPhaseList.get(0).formattedPrice;
            } catch (Exception ignored) {

            }
        }

        return price;
    }

    /**
     * Closes the connection and releases all held resources such as service connections.
     * <p>
     * Call this method once you are done with this BillingClient reference.
     */
    @SimpleFunction(
        description = "Closes the connection and releases all held resources such as service connections."
    )
    public void EndConnection() {
        // The client is not recreated after this call, so later requests depend on the not-ready
        // checks.
        billingClient.endConnection();
    }


    /**
     * Get details for purchase.
     * <p>Purchase details will be return in event block.
     *
     * @param purchase it should be an instance of Purchase class. So, it accepts {@link PurchaseInfo} only.
     */
    @SimpleFunction(
        description = "Get details for purchase."
    )
    public void GetPurchaseDetails(Object purchase) {
        Runnable task;

        if (purchase instanceof PurchaseInfo) {
            PurchaseInfo purchaseDetails = (PurchaseInfo) purchase;
            // optString returns an empty string for a missing key, and that empty value is turned
            // into null for the event.
            String orderId = purchaseDetails.json.optString("orderId");
            if (TextUtils.isEmpty(orderId))
                orderId = null;

            // A purchase with no "acknowledged" field is reported as acknowledged.
            boolean acknowledged = purchaseDetails.json.optBoolean("acknowledged", true);
            boolean autoRenewing = purchaseDetails.json.optBoolean("autoRenewing");
            String packageName = purchaseDetails.packageName;
            long purchaseTime = purchaseDetails.json.optLong("purchaseTime");
            // The token comes from "token" when present and otherwise from "purchaseToken".
            String purchaseToken = purchaseDetails.json.optString("token", purchaseDetails.json.optString("purchaseToken"));

            String finalOrderId = orderId;
            // The values are captured before the UI-thread hop, so the event reports the purchase
            // as it was when this method was called.
            task = () -> GotPurchaseDetails(finalOrderId, acknowledged, autoRenewing, purchaseTime, purchaseToken, packageName);
        } else {
            task = new PurchaseDetailsFallbackTask(GooglePlayBilling.this);
        }

        activity.runOnUiThread(task);
    }

    /**
     * Event to get all details of Purchase
     * <p>
     * Return data will contains purchase details.
     *
     * @param orderId       It's return the order id of the product.
     * @param acknowledged  It's return if the product is acknowledged or not.
     * @param autoRenewing  It's return if the product is auto renewed or not.
     * @param purchaseTime  It's return purchase time.
     * @param purchaseToken It's return purchase token of the product.
     * @param packageName   It's return of package name.
     */
    @SimpleEvent(
        description = "It's return information of purchase"
    )
    public void GotPurchaseDetails(String orderId, boolean acknowledged, boolean autoRenewing, long purchaseTime, String purchaseToken, String packageName) {
        EventDispatcher.dispatchEvent(this, "GotPurchaseDetails", orderId, acknowledged, autoRenewing, purchaseTime, purchaseToken, packageName);
    }

    /**
     * Handle an error caused by a user cancelling the purchase flow.
     */
    @SimpleEvent(
        description = "Handle an error caused by a user cancelling the purchase flow."
    )
    public void PurchaseCancelled() {
        EventDispatcher.dispatchEvent(this, "PurchaseCancelled");
    }

    /**
     * Method to consume product.
     * <p>After consuming product data will return ConsumeSuccess or ConsumeFailed event.
     *
     * @param purchase it should be an instance of Purchase class. So, it accepts {@link PurchaseInfo} only.
     */
    @SimpleFunction(
        description = "For consumables, this method fulfills the acknowledgement requirement and indicates that your app has granted entitlement to the user."
        + "\nThis method also enables your app to make the one-time product available for purchase again."
    )
    public void Consume(Object purchase) {
        if (!IsReady()) {
            activity.runOnUiThread(new ConsumeNotReadyTask(GooglePlayBilling.this));
            return;
        }

        if (purchase instanceof PurchaseInfo) {
            PurchaseInfo purchaseInfo = (PurchaseInfo) purchase;
            // A stored purchase state of 4 maps to pending (2), anything else to purchased (1)
            boolean acknowledge = !((purchaseInfo.json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 2);
            if (!acknowledge)
                activity.runOnUiThread(this::PurchaseStatePending);
            else {
                boolean purchaseTokenStatus = (purchaseInfo.json.optInt("purchaseState", 1) != 4 ? 1 : 2) != 1;
                if (!purchaseTokenStatus) {
                    // A missing "acknowledged" field counts as already acknowledged. Such a
                    // purchase is reported as consumed without any consume request being sent.
                    boolean checkAck = purchaseInfo.json.optBoolean("acknowledged", true);
                    if (!checkAck) {
                        ConsumeParamsBuilder consumeParamsBuilder = new ConsumeParamsBuilder((byte) 0);
                        // The token is read from "token" first and falls back to "purchaseToken"
                        // when "token" is absent.
                        consumeParamsBuilder.purchaseToken = purchaseInfo.json.optString("token", purchaseInfo.json.optString("purchaseToken"));
                        billingClient.consume(consumeParamsBuilder.build(), new ConsumeResponseListener(GooglePlayBilling.this));
                    } else activity.runOnUiThread(new ConsumeSuccessTask(GooglePlayBilling.this));
                }
            }
        } else activity.runOnUiThread(new ConsumeInvalidTask(GooglePlayBilling.this));
    }

    @SimpleEvent(
        description = "Handle the failure of the consume operation."
    )
    public void ConsumeFailed(String message, int responseCode, String debugMessage, String responseCodeName) {
        EventDispatcher.dispatchEvent(this, "ConsumeFailed", message, responseCode, debugMessage, responseCodeName);
    }

    @SimpleEvent(
        description = "Handle the success of the consume operation."
    )
    public void ConsumeSuccess(String message) {
        EventDispatcher.dispatchEvent(this, "ConsumeSuccess", message);
    }

    /**
     * Method to consume product by its purchase token.
     * <p>
     * Data will return ConsumeSuccess or ConsumeFailed event.
     *
     * @param purchaseToken The purchase token of the product to consume.
     */
    @SimpleFunction(
        description = "For consumables, this method fulfills the acknowledgement requirement and indicates that your app has granted entitlement to the user."
        + "\nThis method also enables your app to make the one-time product available for purchase again."
    )
    public void ConsumeWith(String purchaseToken) {
        if (!IsReady()) {
            activity.runOnUiThread(new ConsumeWithNotReadyTask(GooglePlayBilling.this));
            return;
        }

        ConsumeParamsBuilder consumeParamsBuilder = new ConsumeParamsBuilder((byte) 0);
        consumeParamsBuilder.purchaseToken = purchaseToken;
        billingClient.consume(consumeParamsBuilder.build(), new ConsumeWithListener(GooglePlayBilling.this));
    }

    @SimpleEvent(
        description = "Failed to get information of product"
    )
    public void ProductDetailsResponseFailed(int responseCode, String debugMessage, String productTypeValue) {
        EventDispatcher.dispatchEvent(this, "ProductDetailsResponseFailed", responseCode, debugMessage, productTypeValue);
    }

    /**
     * To acknowledge non-consumable purchases, use this function.
     *
     * @param purchase This accepts only {@link PurchaseInfo} class
     * @see #Consume
     */
    @SimpleFunction(
        description = "To acknowledge non-consumable purchases, use this function."
    )
    public void Acknowledge(Object purchase) {
        if (!IsReady()) {
            activity.runOnUiThread(new AcknowledgeNotReadyTask(GooglePlayBilling.this));
            return;
        }
        if (purchase instanceof PurchaseInfo) {
            PurchaseInfo purchaseInfo = (PurchaseInfo) purchase;

            // A stored purchase state of 4 maps to pending (2), anything else to purchased (1)
            boolean acknowledge = ((purchaseInfo.json.optInt("purchaseState", 1) != 4 ? 1 : 2) != 2);

            if (!acknowledge)
                activity.runOnUiThread(this::PurchaseStatePending);
            else {
                boolean purchaseTokenStatus = (purchaseInfo.json.optInt("purchaseState", 1) != 4 ? 1 : 2) != 1;
                if (!purchaseTokenStatus) {
                    // A missing "acknowledged" field defaults to true, so the purchase is reported
                    // as already acknowledged and no request is sent.
                    boolean checkAck = purchaseInfo.json.optBoolean("acknowledged", true);
                    if (!checkAck) {
                        AcknowledgeBuilder acknowledgeParamsBuilder = new AcknowledgeBuilder((byte) 0);
                        acknowledgeParamsBuilder.purchaseToken = purchaseInfo.json.optString("token", purchaseInfo.json.optString("purchaseToken"));
                        billingClient.acknowledgePurchase(acknowledgeParamsBuilder.build(), new AcknowledgeListener(GooglePlayBilling.this, purchaseInfo));
                    } else activity.runOnUiThread(new AcknowledgeAlreadyTask(GooglePlayBilling.this));
                }
            }

        } else activity.runOnUiThread(new AcknowledgeInvalidTask(GooglePlayBilling.this));

    }

    @SimpleEvent(
        description = "Handle the failure of the acknowledge operation."
    )
    public void AcknowledgeFailed(String message, int responseCode, String debugMessage, String responseCodeName) {
        EventDispatcher.dispatchEvent(this, "AcknowledgeFailed", message, responseCode, debugMessage, responseCodeName);
    }

    @SimpleEvent(
        description = "Handle the success of the acknowledge operation."
    )
    public void AcknowledgeSuccess(String message) {
        EventDispatcher.dispatchEvent(this, "AcknowledgeSuccess", message);
    }

    /**
     * To acknowledge non-consumable purchases by purchase token, use this function.
     *
     * @param purchaseToken The purchase token of the product to acknowledge.
     */
    @SimpleFunction(
        description = "To acknowledge non-consumable purchases, use this function."
    )
    public void AcknowledgeWith(String purchaseToken) {
        if (!IsReady()) {
            activity.runOnUiThread(new AcknowledgeWithNotReadyTask(GooglePlayBilling.this));
            return;
        }

        AcknowledgeBuilder acknowledgeParamsBuilder = new AcknowledgeBuilder((byte) 0);
        acknowledgeParamsBuilder.purchaseToken = purchaseToken;
        billingClient.acknowledgePurchase(acknowledgeParamsBuilder.build(), new AcknowledgeWithListener(GooglePlayBilling.this, purchaseToken));
    }

    @SimpleEvent(
        description = "Return information of product"
    )
    public void GotMultipleProductDetails(YailList productIds, YailList productTypes, YailList price, YailList details,
                                           YailList title, YailList priceCurrency, YailList offerTokens) {
        EventDispatcher.dispatchEvent(this, "GotMultipleProductDetails", productIds, productTypes, price, details, title,
            priceCurrency, offerTokens);
    }

    @SimpleEvent(
        description = "Failed to purchase given product."
    )
    public void PurchaseFailed(int responseCode, String debugMessage, String productTypeValue) {
        EventDispatcher.dispatchEvent(this, "PurchaseFailed", responseCode, debugMessage, productTypeValue);
    }

    @SimpleEvent(
        description = "Product purchase state is unspecified"
    )
    public void PurchaseStateUnspecified() {
        EventDispatcher.dispatchEvent(this, "PurchaseStateUnspecified");
    }

    @SimpleEvent(
        description = "Product is still pending state"
    )
    public void PurchaseStatePending() {
        EventDispatcher.dispatchEvent(this, "PurchaseStatePending");
    }

    /**
     * Showing in-app messages like user accounts
     * via in-app messaging API.
     * <p>
     * Provides users with updated billing information.
     *
     */
    @SimpleFunction(
        description = "If you've enabled in-app messaging, Google Play will show users messaging during grace period and account hold once per day and provide them an opportunity to fix their payment without leaving the app."
        + "\nWe recommend that you call this API whenever the user opens the app to determine whether the message should be shown."
        + "If the user successfully recovered their subscription, you will receive purchase token."
        + "\nYou should then use this purchase token to call the Google Play Developer API and refresh the subscription status in your app."
    )
    public void ShowInAppMessages() {
        if (!IsReady()) {
            activity.runOnUiThread(new InAppMessagesNotReadyTask(GooglePlayBilling.this));
            return;
        }

        InAppMessageRequest inAppMessageParamsBuilder = new InAppMessageRequest();
        // Category id 2 selects transactional messages
        inAppMessageParamsBuilder.categoryIds.add(2);

        // The category list is copied into the params object after the category id has been added.
        InAppMessageParams inAppMessageParams = new InAppMessageParams(inAppMessageParamsBuilder.categoryIds);
        billingClient.showInAppMessages(activity, inAppMessageParams, new InAppMessagesListener(GooglePlayBilling.this));
    }

    /**
     * The subscription status changed. For example, a subscription has been recovered from a suspend state.
     * <p>
     * Developers should expect the purchase token to be returned with this response code and use the purchase token with the Google Play Developer API.
     *
     */
    @SimpleEvent(
        description = "The subscription status changed. For example, a subscription has been recovered from a suspend state."
        + "\nDevelopers should expect the purchase token to be returned with this response code and use the purchase token with the Google Play Developer API."
    )
    public void InAppMessageResponse(String token, int responseCode) {
        EventDispatcher.dispatchEvent(this, "InAppMessageResponse", token, responseCode);
    }

    /**
     * Queries purchases for currently owned items bought within your app.
     * <p>
     * Only active subscriptions and non-consumed one-time purchases are returned.
     *
     * @param productType You can set product type from red color helper blocks.
     *                    Product Type depends on {@link ProductType#InApp} or {@link ProductType#Subs}
     */
    @SimpleFunction(
        description = "Returns purchases details for currently owned items bought within your app."
        + "\nOnly active subscriptions and non-consumed one-time purchases are returned."
        + "\nThis method uses a cache of Google Play Store app without initiating a network request."
    )
    public void QueryPurchases(@Options(ProductType.class) Object productType) {
        if (!IsReady()) {
            activity.runOnUiThread(new QueryPurchasesNotReadyTask(GooglePlayBilling.this));
            return;
        }
        ArrayList<Object> purchaseHistory = new ArrayList<>();

        QueryPurchasesBuilder queryPurchasesBuilder = new QueryPurchasesBuilder((byte) 0);
        queryPurchasesBuilder.productType = toProductTypeValue(productType);
        // Unlike the product-details queries, this has no not-ready guard after this point, and
        // the query result arrives through the listener.
        if (queryPurchasesBuilder.productType == null)
            throw new IllegalArgumentException("Product type must be set");

        billingClient.queryPurchases(new QueryPurchasesRequest(queryPurchasesBuilder),
            new QueryPurchasesListener(GooglePlayBilling.this, purchaseHistory));
    }

    @SimpleEvent(
        description = "Returns purchases list for currently owned items bought within your app."
    )
    public void QueryPurchasesSuccess(YailList productOrSubsIds, YailList productOrSubsToken, YailList productType, YailList orderId,
                                       YailList purchaseTime, YailList acknowledged, int responseCode) {
        EventDispatcher.dispatchEvent(this, "QueryPurchasesSuccess", productOrSubsIds,
            productOrSubsToken, productType, orderId, purchaseTime, acknowledged, responseCode);
    }

    @SimpleEvent(
        description = "Failed to get purchases list."
    )
    public void QueryPurchasesFailed(int responseCode, String debugMessage, String productTypeValue) {
        EventDispatcher.dispatchEvent(this, "QueryPurchasesFailed", responseCode, debugMessage, productTypeValue);
    }

    /**
     * Return true is given product is purchased and acknowledged.
     *
     * @param purchaseHistory list of {@link PurchaseInfo} objects
     * @param ProductIds      it is the product id of the product.
     * @return returns if the given product is purchased or not
     */
    @SimpleFunction(
        description = "Return true is given product is purchased and acknowledged."
    )
    public boolean IsProductPurchased(YailList purchaseHistory, String ProductIds) {
        // All whitespace is removed before matching. For example, " coins 100 " becomes
        // "coins100", so stored ids must not contain spaces.
        String TargetProduct = ProductIds.replaceAll("\\s", "");
        ArrayList<String> purchaseProduct = new ArrayList<>();
        ArrayList<Boolean> purchaseState = new ArrayList<>();

        for (Object purchase : purchaseHistory.toArray()) {
            if (purchase instanceof PurchaseInfo) {
                PurchaseInfo item = (PurchaseInfo) purchase;
                // Only the first product of each purchase is recorded. The two lists grow
                // together, so the same index in both refers to the same purchase.
                purchaseProduct.add(item.getProducts().get(0));
                purchaseState.add(item.json.optBoolean("acknowledged", true));
            }
        }

        // With duplicate product ids, the first matching purchase decides the result. A purchase
        // with no "acknowledged" field counts as acknowledged.
        if (purchaseProduct.contains(TargetProduct)) return purchaseState.get(purchaseProduct.indexOf(TargetProduct));
        else return false;
    }

    /**
     * Return true if product is acknowledged or consumed
     *
     * @param purchase getting result from  {@link PurchaseInfo} class
     * @return returns if the given purchase is acknowledged or not
     */
    @SimpleFunction(
        description = "Return true if product is acknowledged or consumed"
    )
    public boolean IsPurchaseAcknowledged(Object purchase) {
        if (purchase instanceof PurchaseInfo) {
            return ((PurchaseInfo) purchase).json.optBoolean("acknowledged", true);
        }
        return false;
    }

    /**
     * Return true if selected feature is supported otherwise return false.
     *
     * @param FeatureType Input the FeatureType
     * @return Returns boolean. If the response code is equals to 0 then true, else false.
     */
    @SimpleFunction(
        description = "Return true if selected feature is supported otherwise return false."
    )
    public boolean IsFeatureSupported(FeatureType FeatureType) {
        BillingFlowResult billingResult = billingClient.isFeatureSupported(FeatureType.toUnderlyingValue());
        // Only a response code of 0 counts as supported. Every other code returns false.
        return billingResult.responseCode == 0;
    }

    @SimpleFunction(
        description = "Starts up BillingClient setup process asynchronously."
    )
    public void StartConnection() {
        billingClient.startConnection(new BillingStartListener(GooglePlayBilling.this));
    }


    @SimpleEvent(
        description = "The BillingClient is ready. You can query purchases here."
    )
    public void BillingServiceConnected() {
        EventDispatcher.dispatchEvent(this, "BillingServiceConnected");
    }

    @SimpleEvent(
        description = "Try to restart the connection on the next request to Google Play by calling the StartConnection method."
    )
    public void BillingServiceDisconnect() {
        EventDispatcher.dispatchEvent(this, "BillingServiceDisconnect");
    }

    @SimpleEvent(
        description = "Read error message for understanding the error reason."
    )
    public void BillingServiceError(String message, String errorMessage) {
        EventDispatcher.dispatchEvent(this, "BillingServiceError", message, errorMessage);
    }

    @SimpleEvent(
        description = "Billing flow is launched"
    )
    public void BillingFlowLaunched(String responseCodeString) {
        EventDispatcher.dispatchEvent(this, "BillingFlowLaunched", responseCodeString);
    }

    @SimpleEvent(
        description = "Failed to show billing flow"
    )
    public void BillingFlowFailedToLaunch(String responseCodeString, int billingResultResponseCode, String billingResultDebugMessages, String responseCode) {
        EventDispatcher.dispatchEvent(this, "BillingFlowFailedToLaunch", responseCodeString, billingResultResponseCode, billingResultDebugMessages, responseCode);
    }

    @SimpleEvent(
        description = "Failed to get purchases history list."
    )
    public void PurchasesHistoryResponseFailed(int responseCode, String debugMessage, String productTypeValue) {
        EventDispatcher.dispatchEvent(this, "PurchasesHistoryResponseFailed", responseCode, debugMessage, productTypeValue);
    }

    /**
     * Returns the most recent purchase made by the user for each product, even if that purchase is expired, canceled, or consumed.
     *
     * @param productType   The type of product to query.
     * @implNote This method is deprecated and should not be used.
     */
    @SimpleFunction(
        description = "Returns the most recent purchase made by the user for each product, even if that purchase is expired, canceled, or consumed."
    )
    @Deprecated
    public void GetPurchasesHistory(@Options(ProductType.class) Object productType) {
        if (!IsReady()) {
            activity.runOnUiThread(new PurchasesHistoryNotReadyTask(GooglePlayBilling.this));
            return;
        }

        PurchasesHistoryBuilder purchasesHistoryParamsBuilder = new PurchasesHistoryBuilder((byte) 0);
        purchasesHistoryParamsBuilder.productType = toProductTypeValue(productType);

        // toProductTypeValue falls back to InApp, so the type is set whenever the value came from
        // that method.
        if (purchasesHistoryParamsBuilder.productType == null)
            throw new IllegalArgumentException("Product type must be set");

        PurchasesHistoryParams purchasesHistoryParams = new PurchasesHistoryParams(purchasesHistoryParamsBuilder);
        billingClient.queryPurchaseHistory(purchasesHistoryParams, new PurchasesHistoryListener(GooglePlayBilling.this));
    }

    @SimpleEvent(
        description = "Returned purchaseses history as list"
    )
    public void GotPurchasesHistory(YailList productOrSubsIds, YailList productType, YailList purchaseToken,
                                     YailList orderId, YailList purchaseTime, YailList acknowledged, YailList autoRenew) {
        EventDispatcher.dispatchEvent(this, "GotPurchasesHistory", productOrSubsIds, productType, purchaseToken, orderId, purchaseTime,
            acknowledged, autoRenew);
    }


    /**
     * Gets the billing config; the customer's country code is returned in {@link #GotBillingConfig}.
     */
    @SimpleFunction(
        description = "Gets the billing config, which stores configuration used to perform billing operations.\nNote: This data can change and should not be cached."
    )
    public void GetBillingConfig() {
        // The config is requested with no parameters, and the country code arrives in
        // GotBillingConfig.
        billingClient.getBillingConfig(new BillingConfigListener(GooglePlayBilling.this));
    }

    @SimpleEvent(
        description = "Returns the customer's country code."
        + "nNote: The country code format is based on ISO-3166-1 alpha2."
    )
    public void GotBillingConfig(String billingConfig) {
        EventDispatcher.dispatchEvent(this, "GotBillingConfig", billingConfig);
    }

    @SimpleEvent(
        description = "It's rises when user select alternative billing method"
    )
    public void UserSelectedAlternativeBilling(String externalTransactionToken, String originalExternalTransactionId, String productId,
                                               String productType, String offerToken, String purchaseToken) {
        EventDispatcher.dispatchEvent(this, "UserSelectedAlternativeBilling", externalTransactionToken, originalExternalTransactionId,
            productId, productType, offerToken, purchaseToken);
    }

}
