/*
 * Wraps a Google Play Billing client in an App Inventor non-visible component and turns billing
 * results into named component events for product and subscription details, purchases,
 * acknowledgements and consumption. StartConnection must connect the client first; until then
 * every action that checks IsReadyToPurchase reports "Billing not initialized" instead of calling
 * the client. Most work runs asynchronously: queries and acknowledgements hand their results to
 * listener objects, and outcomes computed here are posted back to the UI thread as tasks that
 * receive this component. Purchase and Subscribe set request flags, readable and clearable through
 * static accessors, before querying details. Consume sets shared consume state that the next
 * PurchasedProducts run reads to look up and consume a purchase token instead of reporting the
 * owned list.
 */
package com.cyreza.TaifunBilling;

import android.app.Activity;
import android.util.Log;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.OnDestroyListener;
import com.google.appinventor.components.runtime.OnResumeListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BillingSetupListener;
import unnamed.PurchaseUpdatedTask;
import unnamed.EmptyTokenConsumeTask;
import unnamed.ConsumeResultListener;
import unnamed.AcknowledgeResponseListener;
import unnamed.ProductDetailsResponseListener;
import unnamed.SubscriptionDetailsResponseListener;
import unnamed.PurchasedProductsErrorTask;
import unnamed.PurchasedProductsResultTask;
import unnamed.PurchasedSubscriptionsErrorTask;
import unnamed.PurchasedSubscriptionsResultTask;
import unnamed.BillingFlowErrorTask;
import unnamed.PurchasesUpdatedHandler;

/**
 * Extension class for in-app billing.
 */
public class TaifunBilling extends AndroidNonvisibleComponent implements Component, OnResumeListener, OnDestroyListener {
    /**
     * Taken from the container context; used to build the billing client, to launch the billing
     * flow and to post result tasks onto the UI thread.
     */
    private final Activity activity;
    /**
     * Created once per component with a reference back to it, then set as the client's listener in
     * the constructor, so purchase updates from billing flows reach that handler.
     */
    private final PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedHandler(this);
    /**
     * Defaults to true: handlePurchase, PurchasedProducts and PurchasedSubscriptions then
     * acknowledge any unacknowledged purchase in state Purchased by themselves.
     */
    private boolean autoAcknowledgeEnabled = true;      //.AutoAcknowledge
    /**
     * Set by Purchase and reset only through clearPurchaseRequested; subscribeRequested follows
     * the same pattern for Subscribe.
     */
    private boolean purchaseRequested = false;
    private boolean subscribeRequested = false;
    /**
     * Set together with consumeProductId by Consume and reset by PurchasedProducts after one
     * lookup; while true, PurchaseToken also keeps its parse errors from raising ErrorOccurred.
     */
    private boolean consumeRequested = false;
    private String consumeProductId = "";
    private BillingClient billingClient;

    /**
     * Creates a new component.
     *
     * @param container container, component will be placed in
     */
    public TaifunBilling(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        // Pending purchases are enabled, so purchases can arrive in state PENDING, which
        // purchaseStateToString reports as "Pending".
        this.billingClient = BillingClient
                .newBuilder(this.activity)
                .setListener(this.purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();
        // Both registrations are needed for onResume and onDestroy to be called; onDestroy is what
        // ends the billing connection.
        form.registerForOnResume(this);
        form.registerForOnDestroy(this);
        Log.d("TaifunBilling", "TaifunBilling Created");
    }

    /**
     * Static accessor that lets helper classes outside this one reach the private activity, for
     * example to post work to the UI thread.
     */
    public static Activity getActivity(TaifunBilling taifunBilling) {
        return taifunBilling.activity;
    }

    /**
     * Maps a purchase state to its event text; PENDING gives "Pending", PURCHASED gives
     * "Purchased", and any other value gives "Unspecified state".
     */
    private static String purchaseStateToString(int state) {
        String stateStr;
        switch (state) {
            case Purchase.PurchaseState.PENDING:
                stateStr = "Pending";
                break;
            case Purchase.PurchaseState.PURCHASED:
                stateStr = "Purchased";
                break;
            default:     //Purchase.PurchaseState.UNSPECIFIED_STATE
                stateStr = "Unspecified state";
                break;
        }
        return stateStr;
    }

    /**
     * Handles one updated purchase: it either starts an automatic acknowledge or posts a
     * PurchaseUpdatedTask with the purchase fields, never both. With auto-acknowledge on, a
     * pending purchase maps to "Pending", fails the state test and is posted as an update.
     */
    public static void handlePurchase(TaifunBilling taifunBilling, Purchase purchase) {
        Log.d("TaifunBilling", "handlePurchase");
        String productId = purchase.getSku();
        String purchaseToken = purchase.getPurchaseToken();
        int purchaseState = purchase.getPurchaseState();
        boolean isAcknowledged = purchase.isAcknowledged();
        String purchaseJson = purchase.getOriginalJson();

        // All three conditions must hold; the state is compared through its mapped text, ignoring
        // case, so only PURCHASED qualifies.
        if (taifunBilling.autoAcknowledgeEnabled && !isAcknowledged &&
                purchaseStateToString(purchaseState).equalsIgnoreCase("Purchased")) {
            Log.d("TaifunBilling", "autoAcknowledge, call Acknowledge...");
            // Acknowledge repeats the readiness and empty-token checks itself and reports any
            // failure through ErrorOccurred.
            taifunBilling.Acknowledge(purchaseToken);
        } else
            taifunBilling.activity.runOnUiThread(
                    new PurchaseUpdatedTask(
                            taifunBilling,
                            productId,
                            purchaseToken,
                            purchaseState,
                            isAcknowledged,
                            purchaseJson));
    }

    /**
     * Starts the purchase screen for already-fetched details; only the immediate launch result is
     * checked here, and the purchase outcome arrives later through the client's purchases-updated
     * listener.
     */
    public static void launchBillingFlow(TaifunBilling taifunBilling, SkuDetails skuDetails) {
        Log.i("TaifunBilling", "lauchBillingFlow for " + skuDetails.getSku());
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setSkuDetails(skuDetails)
                .build();
        BillingResult billingResult = taifunBilling.billingClient.launchBillingFlow
                (taifunBilling.activity, billingFlowParams);
        int errCode = billingResult.getResponseCode();
        // Any code other than OK, such as BILLING_UNAVAILABLE, is posted to the UI thread as a
        // BillingFlowErrorTask carrying the raw code.
        if (errCode != BillingClient.BillingResponseCode.OK)
            taifunBilling.activity.runOnUiThread(
                    new BillingFlowErrorTask(taifunBilling, errCode));
        //else successful but not yet billed
    }

    public static boolean isPurchaseRequested(TaifunBilling taifunBilling) {
        return taifunBilling.purchaseRequested;
    }

    /**
     * Converts a billing response code into the text used in error events; a code not listed here,
     * for example a negative value the switch does not name, becomes "Unknown error".
     */
    public static String billingResponseToString(int billingResponseCode) {
        String errCodeStr;
        switch (billingResponseCode) {
            case BillingClient.BillingResponseCode.OK:
                errCodeStr = "OK";
                break;
            case BillingClient.BillingResponseCode.ERROR:
                errCodeStr = "Error";
                break;
            case BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED:
                errCodeStr = "Item already owned";
                break;
            case BillingClient.BillingResponseCode.ITEM_NOT_OWNED:
                errCodeStr = "Item not owned";
                break;
            case BillingClient.BillingResponseCode.ITEM_UNAVAILABLE:
                errCodeStr = "Item unavailable";
                break;
            case BillingClient.BillingResponseCode.USER_CANCELED:
                errCodeStr = "User canceled";
                break;
            case BillingClient.BillingResponseCode.DEVELOPER_ERROR:
                errCodeStr = "Developer error";
                break;
            case BillingClient.BillingResponseCode.BILLING_UNAVAILABLE:
                errCodeStr = "Billing unavailable";
                break;
            case BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED:
                errCodeStr = "Feature not supported";
                break;
            case BillingClient.BillingResponseCode.SERVICE_DISCONNECTED:
                errCodeStr = "Service disconnected";
                break;
            case BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE:
                errCodeStr = "Service unavailable";
                break;
            case BillingClient.BillingResponseCode.SERVICE_TIMEOUT:
                errCodeStr = "Service timeout";
                break;
            default:
                errCodeStr = "Unknown error";
                break;
        }
        return errCodeStr;
    }

    /**
     * Resets the purchase request flag; the returned value is the constant false.
     */
    public static boolean clearPurchaseRequested(TaifunBilling taifunBilling) {
        taifunBilling.purchaseRequested = false;
        return false;
    }

    /**
     * Public wrapper that exposes the private state mapping to other classes.
     */
    public static String describePurchaseState(int purchaseState) {
        return purchaseStateToString(purchaseState);
    }

    public static boolean isSubscribeRequested(TaifunBilling taifunBilling) {
        return taifunBilling.subscribeRequested;
    }

    /**
     * Resets the subscription request flag and returns the constant false.
     */
    public static boolean clearSubscribeRequested(TaifunBilling taifunBilling) {
        taifunBilling.subscribeRequested = false;
        return false;
    }

    /**
     * Checks run in order, so with a disconnected client an empty token is reported as "Billing
     * not initialized", not as an empty token.
     */
    public void Acknowledge(final String purchaseToken) {
        Log.d("TaifunBilling", "Acknowledge: " + purchaseToken);
        if (!IsReadyToPurchase())
            ErrorOccurred("Billing not initialized", "Acknowledge");
        else if (purchaseToken.isEmpty())
            ErrorOccurred("PurchaseToken is empty", "Acknowledge");
        else {
            // The listener keeps the token so the asynchronous response can be matched to the
            // purchase it acknowledged.
            AcknowledgeResponseListener acknowledgeResponseListener =
                    new AcknowledgeResponseListener(this, purchaseToken);
            AcknowledgePurchaseParams params =
                    AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchaseToken)
                            .build();

            billingClient.acknowledgePurchase(params, acknowledgeResponseListener);
        }
    }

    /**
     * Raises the "Acknowledged" event with the token of the acknowledged purchase.
     */
    public void Acknowledged(String purchaseToken) {
        Log.d("TaifunBilling", "Acknowledged, purchaseToken: " + purchaseToken);
        EventDispatcher.dispatchEvent(this, "Acknowledged", purchaseToken);
    }

    //setter
    public void AutoAcknowledge(boolean autoAcknowledge) {
        Log.i("TaifunBilling", "AutoAcknowledge: " + autoAcknowledge);
        // Affects only purchases handled after this call; acknowledgements already started are not
        // undone.
        autoAcknowledgeEnabled = autoAcknowledge;
    }

    //getter
    public boolean AutoAcknowledge() {
        return autoAcknowledgeEnabled;
    }

    /**
     * Consuming needs a purchase token, which this method does not have, so it records the product
     * and re-runs the in-app purchase query, which then consumes instead of raising
     * GotPurchasedProducts.
     */
    public void Consume(final String productId) throws JSONException {
        Log.d("TaifunBilling", "Consume: " + productId);
        if (!IsReadyToPurchase())
            ErrorOccurred("Billing not initialized", "Consume");
        else if (productId.isEmpty())
            ErrorOccurred("productId is empty", "Consume");
        else {
            // Both fields must be set before the call because PurchasedProducts reads them
            // synchronously within this same call.
            consumeRequested = true;
            consumeProductId = productId;
            PurchasedProducts();
            //consume takes place in PurchasedProducts
        }
    }

    /**
     * Raises the "Consumed" event with the token of the consumed purchase.
     */
    public void Consumed(String purchaseToken) {
        Log.d("TaifunBilling", "Consumed, purchaseToken: " + purchaseToken);
        EventDispatcher.dispatchEvent(this, "Consumed", purchaseToken);
    }

    /**
     * Raises "ErrorOccurred" with a message and the name of the action that failed, for example
     * "Purchase".
     */
    public void ErrorOccurred(String message, String function) {
        Log.d("TaifunBilling", "ErrorOccurred: " + message + ", " + function);
        EventDispatcher.dispatchEvent(this, "ErrorOccurred", message, function);
    }

    public void GotProductDetails(String productId, String title, String description,
                                  String price, String priceCurrencyCode) {
        Log.d("TaifunBilling", "GotProductDetails");
        EventDispatcher.dispatchEvent(this, "GotProductDetails",
                productId, title, description, price, priceCurrencyCode);
    }

    /**
     * Arguments are typed Object so lists and the JSON array built by the query methods can be
     * passed to the event dispatcher unchanged.
     */
    public void GotPurchasedProducts(Object listProductIds, Object acknowledgedProductIds,
                                     Object notAcknowledgedProductIds, Object listPurchasesJson) {
        Log.d("TaifunBilling", "GotPurchasedProducts, listProductIds: " + listProductIds.toString());
        EventDispatcher.dispatchEvent(this, "GotPurchasedProducts", listProductIds,
                acknowledgedProductIds, notAcknowledgedProductIds, listPurchasesJson);
    }

    public void GotPurchasedSubscriptions(Object listProductIds, Object acknowledgedProductIds,
                                          Object notAcknowledgedProductIds, Object listPurchasesJson) {
        Log.d("TaifunBilling", "GotPurchasedSubscriptions, listProductIds: " + listProductIds.toString());
        EventDispatcher.dispatchEvent(this, "GotPurchasedSubscriptions", listProductIds,
                acknowledgedProductIds, notAcknowledgedProductIds, listPurchasesJson);
    }

    public void GotSubscriptionDetails(String productId, String title, String description,
                                       String price, String priceCurrencyCode) {
        Log.d("TaifunBilling", "GotSubscriptionDetails");
        EventDispatcher.dispatchEvent(this, "GotSubscriptionDetails",
                productId, title, description, price, priceCurrencyCode);
    }

    /**
     * The billing client reports ready only while connected, that is after StartConnection has
     * succeeded and before endConnection.
     */
    public boolean IsReadyToPurchase() {
        return this.billingClient.isReady();
    }

    /**
     * Queries details for a single in-app product; the listener receives the result
     * asynchronously.
     */
    public void ProductDetails(String productId) {
        Log.d("TaifunBilling", "ProductDetails: " + productId);
        if (!IsReadyToPurchase())
            ErrorOccurred("Billing not initialized", "ProductDetails");
        else if (productId.isEmpty())
            ErrorOccurred("ProductId is empty", "ProductDetails");
        else {
            List<String> skuList = new ArrayList<>();
            skuList.add(productId);
            SkuDetailsParams skuDetailsParams = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.INAPP)
                    .build();

            ProductDetailsResponseListener productDetailsResponseListener =
                    new ProductDetailsResponseListener(this);
            billingClient.querySkuDetailsAsync(skuDetailsParams, productDetailsResponseListener);
        }
    }

    /**
     * Does not start the billing flow directly: it sets the request flag and fetches the product
     * details first.
     */
    public void Purchase(String productId) {
        Log.d("TaifunBilling", "Purchase " + productId);
        if (!IsReadyToPurchase())
            ErrorOccurred("Billing not initialized", "Purchase");
        else if (productId.isEmpty())
            ErrorOccurred("ProductId is empty", "Purchase");
        else {
            purchaseRequested = true;
            ProductDetails(productId);
            // billing flow is launched once the product details arrive
        }
    }

    /**
     * Returns the purchase token for a product from either a JSON array of purchase objects, as
     * built by PurchasedProducts, or a single purchase object. Every failure path returns an empty
     * string. Example: "coins" with [{"productId":"Coins","purchaseToken":"t1"}] matches ignoring
     * case and returns "t1".
     */
    public String PurchaseToken(String productId, String listProductsJson) {
        Log.d("TaifunBilling", "PurchaseToken: " + productId);
        String purchaseToken = "";
        if (productId.isEmpty())
            ErrorOccurred("ProductId is empty", "PurchaseToken");
        else if (productId.isEmpty() || listProductsJson.isEmpty())
            ErrorOccurred("jsonString is empty", "PurchaseToken");
        else
            try {
                JSONObject obj = new JSONObject();
                // The input is known to be non-empty here, so taking the first character is safe;
                // only an exact leading '[' selects array parsing, and leading whitespace makes it
                // parse as a single object.
                if (listProductsJson.substring(0, 1).equalsIgnoreCase("[")) {
                    JSONArray jsonArray = new JSONArray(listProductsJson);
                    //can only iterate, not search directly index or productId
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Linear scan that stops at the first matching item, so with duplicate
                        // product IDs the earliest purchase wins.
                        JSONObject item = jsonArray.getJSONObject(i);
                        if (item.getString("productId").equalsIgnoreCase(productId)) {
                            obj = item;
                            break;
                        }
                    }
                    // obj is still the fresh empty object when the array is empty or no item
                    // matched.
                    if (obj.length() == 0) {
                        ErrorOccurred("ProductId not found", "PurchaseToken");
                        return purchaseToken;
                    }
                } else
                    obj = new JSONObject(listProductsJson);
                // getString throws a JSONException when the key is missing, which is handled in
                // the catch block below.
                purchaseToken = obj.getString("purchaseToken");
                Log.d("TaifunBilling", "purchaseToken: " + purchaseToken);
                if (purchaseToken == null) {
                    ErrorOccurred("ProductId not found", "PurchaseToken");
                    purchaseToken = "";
                }
            } catch (Exception e) {
                Log.e("TaifunBilling", e.getMessage(), e);
                e.printStackTrace();
                // During a consume the error is kept silent because PurchasedProducts reports the
                // resulting empty token itself through EmptyTokenConsumeTask.
                if (!consumeRequested)
                    ErrorOccurred(e.getMessage(), "PurchaseToken");
                purchaseToken = "";
            }
        return purchaseToken;
    }

    public void PurchaseUpdated(String productId, String purchaseToken, String purchaseState,
                                boolean isAcknowledged, String purchaseJson) {
        Log.d("TaifunBilling", "PurchaseUpdated, purchaseToken: " + purchaseToken);
        EventDispatcher.dispatchEvent(this, "PurchaseUpdated", productId, purchaseToken,
                purchaseState, isAcknowledged, purchaseJson);
    }

    /**
     * Reads owned in-app purchases from the client's synchronous query and sorts them into three
     * lists plus a JSON array. Example: A acknowledged, B purchased but unacknowledged, C pending
     * gives all [A,B,C], acknowledged [A] and not acknowledged [B]; C appears only in the full
     * list. B stays in the not-acknowledged list even when auto-acknowledge starts its
     * acknowledgement, because that call completes asynchronously.
     */
    public void PurchasedProducts() throws JSONException {
        Log.d("TaifunBilling", "PurchasedProducts");
        if (!IsReadyToPurchase())
            ErrorOccurred("Billing not initialized", "PurchasedProducts");
        else {
            Purchase.PurchasesResult purchasesResult =
                    billingClient.queryPurchases(BillingClient.SkuType.INAPP);
            int errCode = purchasesResult.getBillingResult().getResponseCode();
            List<Purchase> purchases = purchasesResult.getPurchasesList();
            // A failed query posts PurchasedProductsErrorTask with the code and builds no lists.
            if (errCode != BillingClient.BillingResponseCode.OK)
                activity.runOnUiThread(
                        new PurchasedProductsErrorTask(
                                TaifunBilling.this, errCode));
            else {
                List<String> purchasedProducts = new ArrayList<>();
                List<String> acknowledgedProducts = new ArrayList<>();
                List<String> notAcknowledgedProducts = new ArrayList<>();
                JSONArray jsonArray = new JSONArray();
                // A null purchase list is treated as empty, so the lists and the JSON array are
                // sent empty.
                if (purchases != null)
                    for (Purchase purchase : purchases) {
                        String productId = purchase.getSku();
                        purchasedProducts.add(productId);
                        if (purchase.isAcknowledged()) {
                            Log.d("TaifunBilling", "PurchasedProducts, acknowledged: " + productId);
                            acknowledgedProducts.add(productId);
                        } else if (purchaseStateToString(purchase.getPurchaseState())
                                .equalsIgnoreCase("Purchased")) {
                            Log.d("TaifunBilling", "PurchasedProducts, NOT acknowledged: " + productId);
                            notAcknowledgedProducts.add(productId);
                            if (autoAcknowledgeEnabled) {
                                Log.d("TaifunBilling", "autoAcknowledge, call Acknowledge...");
                                Acknowledge(purchase.getPurchaseToken());
                            }
                        } else
                            Log.d("TaifunBilling", "PurchasedProducts, not in state Purchased: " + productId);
                        // Removes the text "Purchase. Json:" wherever it occurs before parsing;
                        // text that is still not valid JSON throws a JSONException out of this
                        // method.
                        String purchaseJsonStr = purchase.getOriginalJson().replace("Purchase. Json:", "");
                        jsonArray.put(new JSONObject(purchaseJsonStr));
                    }
                // The lookup uses the freshly built array, and the consume state is reset right
                // after it, so later calls report normally; no purchased-products result is posted
                // on this path.
                if (consumeRequested) {
                    Log.d("TaifunBilling", "consuming = true");
                    String purchaseToken = PurchaseToken(consumeProductId, jsonArray.toString());
                    consumeRequested = false;
                    consumeProductId = "";
                    // An empty token means the product was not found or its JSON had no token;
                    // this case is reported by an EmptyTokenConsumeTask on the UI thread.
                    if (purchaseToken.isEmpty())
                        activity.runOnUiThread(new EmptyTokenConsumeTask(TaifunBilling.this));
                    else {
                        //have purchase token
                        ConsumeParams consumeParams =
                                ConsumeParams.newBuilder()
                                        .setPurchaseToken(purchaseToken)
                                        .build();

                        ConsumeResultListener consumeResponseListener =
                                new ConsumeResultListener(TaifunBilling.this);

                        // Consumption runs asynchronously; its result goes to
                        // ConsumeResultListener.
                        billingClient.consumeAsync(consumeParams, consumeResponseListener);
                    }
                } else
                    activity.runOnUiThread(
                            new PurchasedProductsResultTask(TaifunBilling.this, purchasedProducts,
                                    acknowledgedProducts, notAcknowledgedProducts, jsonArray));
            }
        }
    }

    /**
     * Follows the same steps as PurchasedProducts for subscriptions, including auto-acknowledge,
     * but has no consume branch, so a successful query always posts its lists.
     */
    public void PurchasedSubscriptions() throws JSONException {
        Log.d("TaifunBilling", "PurchasedSubscriptions");
        if (!IsReadyToPurchase())
            ErrorOccurred("Billing not initialized", "PurchasedSubscriptions");
        else {
            Purchase.PurchasesResult purchasesResult =
                    billingClient.queryPurchases(BillingClient.SkuType.SUBS);
            int errCode = purchasesResult.getBillingResult().getResponseCode();
            List<Purchase> purchases = purchasesResult.getPurchasesList();
            if (errCode != BillingClient.BillingResponseCode.OK)
                activity.runOnUiThread(
                        new PurchasedSubscriptionsErrorTask(
                                TaifunBilling.this, errCode));
            else {
                List<String> purchasedSubscriptions = new ArrayList<>();
                List<String> acknowledgedSubscriptions = new ArrayList<>();
                List<String> notAcknowledgedSubscriptions = new ArrayList<>();
                JSONArray jsonArray = new JSONArray();
                if (purchases != null)
                    for (Purchase purchase : purchases) {
                        String productId = purchase.getSku();
                        purchasedSubscriptions.add(productId);
                        if (purchase.isAcknowledged()) {
                            Log.d("TaifunBilling", "PurchasedSubscriptions, acknowledged: " + productId);
                            acknowledgedSubscriptions.add(productId);
                        } else if (purchaseStateToString(purchase.getPurchaseState())
                                .equalsIgnoreCase("Purchased")) {
                            Log.d("TaifunBilling", "PurchasedSubscriptions, NOT acknowledged: " + productId);
                            notAcknowledgedSubscriptions.add(productId);
                            if (autoAcknowledgeEnabled) {
                                Log.d("TaifunBilling", "autoAcknowledge, call Acknowledge...");
                                Acknowledge(purchase.getPurchaseToken());
                            }
                        } else
                            Log.d("TaifunBilling", "PurchasedSubscriptions, not in state Purchased: " + productId);
                        // Same prefix removal and parsing as for products; invalid JSON throws out
                        // of this method.
                        String purchaseJsonStr = purchase.getOriginalJson().replace("Purchase. Json:", "");
                        jsonArray.put(new JSONObject(purchaseJsonStr));
                    }
                activity.runOnUiThread(
                        new PurchasedSubscriptionsResultTask(TaifunBilling.this, purchasedSubscriptions,
                                acknowledgedSubscriptions, notAcknowledgedSubscriptions, jsonArray));
            }
        }
    }

    /**
     * Raises the "SetupFinished" event, which takes no arguments.
     */
    public void SetupFinished() {
        Log.d("TaifunBilling", "SetupFinished");
        EventDispatcher.dispatchEvent(this, "SetupFinished");
    }

    /**
     * Must be called before the other actions, since they all require a ready client; the setup
     * result is delivered asynchronously to BillingSetupListener.
     */
    public void StartConnection() {
        Log.d("TaifunBilling", "StartConnection, autoAcknowledge: " + autoAcknowledgeEnabled);
        billingClient.startConnection(new BillingSetupListener(this));
    }

    /**
     * Mirrors Purchase for subscriptions: it sets the request flag and then fetches the
     * subscription details.
     */
    public void Subscribe(String productId) {
        Log.d("TaifunBilling", "Subscribe " + productId);
        if (!IsReadyToPurchase())
            ErrorOccurred("Billing not initialized", "Subscribe");
        else if (productId.isEmpty())
            ErrorOccurred("ProductId is empty", "Subscribe");
        else {
            subscribeRequested = true;
            SubscriptionDetails(productId);    // billing flow is launched once the subscription details arrive
        }
    }

    /**
     * Same as ProductDetails but queries the SUBS type, so an in-app product ID is not found here.
     */
    public void SubscriptionDetails(String productId) {
        Log.d("TaifunBilling", "SubscriptionDetails: " + productId);
        if (!IsReadyToPurchase())
            ErrorOccurred("Billing not initialized", "SubscriptionDetails");
        else if (productId.isEmpty())
            ErrorOccurred("ProductId is empty", "SubscriptionDetails");
        else {
            List<String> skuList = new ArrayList<>();
            skuList.add(productId);
            SkuDetailsParams skuDetailsParams = SkuDetailsParams
                    .newBuilder()
                    .setSkusList(skuList)
                    .setType(BillingClient.SkuType.SUBS)
                    .build();

            //result handled by SubscriptionDetailsResponseListener
            SubscriptionDetailsResponseListener subscriptionDetailsResponseListener =
                    new SubscriptionDetailsResponseListener(this);
            // The query runs asynchronously; the listener gets the details when they arrive.
            billingClient.querySkuDetailsAsync(skuDetailsParams, subscriptionDetailsResponseListener);
        }
    }

    /**
     * Ends the billing connection when the form is destroyed; after this IsReadyToPurchase is
     * false until StartConnection runs again.
     */
    @Override
    public void onDestroy() {
        Log.i("TaifunBilling", "onDestroy");
        this.billingClient.endConnection();
    }

    @Override
    public void onResume() {
        // Only logs; resuming does not reconnect or re-query purchases.
        Log.i("TaifunBilling", "onResume");
    }

    /**
     * Version number of the extension, kept as a public constant.
     */
    public static final int VERSION
            = 3;  //Extension Version
}
