/*
 * Acts as the billing client the component talks to: it keeps a four-state connection flag, turns
 * each request into a call on PlayStoreBilling and wraps the outcome in a BillingFlowResult.
 * Requests check isReady at the moment they are made, and listeners are run later through a
 * main-looper Handler. startConnection's posted task must have run before any request gets past
 * the not-connected answer, and endConnection shuts the client for good. Purchase JSON from the
 * store is copied into PurchaseInfo objects before it is handed out.
 */
package com.rentenor.googleplaybilling.repacked;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.android.vending.billing.PlayStoreBilling;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Consumer;

/**
 * The billing client: it connects to the Play Store's billing service ({@link PlayStoreBilling}), passes each request
 * on to it and answers through the request's listener on the main thread. A request made while the client is not
 * connected answers SERVICE_DISCONNECTED; a client once ended is not connected again.
 */
public final class BillingClientWrapper {
    /**
     * The same -1 that BillingResponseHelper names SERVICE_DISCONNECTED; it is used for every
     * not-connected and closed answer.
     */
    private static final int SERVICE_DISCONNECTED = -1;
    /**
     * CLOSED is terminal: no code moves the state away from it.
     */
    private static final int DISCONNECTED = 0, CONNECTING = 1, CONNECTED = 2, CLOSED = 3;

    /**
     * Bound to the main looper, so every callback posted through post runs on the main thread in
     * the order posted, whatever thread made the request.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final PendingPurchasesParams pendingPurchasesParams;
    private final PurchasesUpdatedListener purchasesUpdatedListener;
    /** The listener of users choosing alternative billing, when the client offers the choice. */
    public UserChoiceListenerTask userChoiceListener;
    /** Whether the client offers alternative billing without user choice. */
    public boolean alternativeBillingOnly;
    /**
     * Written by startConnection, its posted task and endConnection; read by every request through
     * isReady.
     */
    private int connectionState = DISCONNECTED;

    /** A client for alternative billing only, with no purchase flows of its own to hear. */
    public BillingClientWrapper(Context context) {
        // Passes null params and listeners, so launchBillingFlow reports to no purchases listener
        // and the user choice path is off.
        this(null, context, null, null);
        // Set after delegation because the four-argument constructor has no parameter for it; it
        // is what lets alternativeBillingOnlyAnswer return OK.
        alternativeBillingOnly = true;
    }

    public BillingClientWrapper(PendingPurchasesParams pendingPurchasesParams, Context context) {
        this(pendingPurchasesParams, context, null, null);
    }

    public BillingClientWrapper(PendingPurchasesParams pendingPurchasesParams, Context context, PurchasesUpdatedListener purchasesUpdatedListener) {
        this(pendingPurchasesParams, context, purchasesUpdatedListener, null);
    }

    public BillingClientWrapper(PendingPurchasesParams pendingPurchasesParams, Context context, PurchasesUpdatedListener purchasesUpdatedListener,
                                UserChoiceListenerTask userChoiceListener) {
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.context = context;
        this.purchasesUpdatedListener = purchasesUpdatedListener;
        this.userChoiceListener = userChoiceListener;
    }

    /**
     * True only after startConnection's posted task has run and before endConnection is called.
     */
    public boolean isReady() {
        return connectionState == CONNECTED;
    }

    public void startConnection(BillingStartListener listener) {
        if (connectionState == CLOSED) {
            post(() -> listener.onBillingSetupFinished(answer(SERVICE_DISCONNECTED, "Client is already closed and can't be reused")));
            return;
        }
        // Only DISCONNECTED moves to CONNECTING; a call while CONNECTING or CONNECTED leaves the
        // state as it is, and the answer still comes from the posted task.
        if (connectionState == DISCONNECTED) connectionState = CONNECTING;
        post(() -> {
            // The switch to CONNECTED happens inside the posted task, so isReady stays false until
            // the main thread runs it; an endConnection in between leaves the state CLOSED and the
            // listener gets the not-connected answer.
            if (connectionState == CONNECTING) connectionState = CONNECTED;
            listener.onBillingSetupFinished(isReady() ? answer(PlayStoreBilling.OK, "") : notConnected());
        });
    }

    public void endConnection() {
        // There is no check of the current state: even a client that was never connected becomes
        // CLOSED, and later startConnection calls get only the closed answer.
        connectionState = CLOSED;
    }

    /**
     * Shows the store's purchase screen for the flow's products. How the flow ends goes to the purchases-updated listener,
     * with the purchases made; where the client offers user choice and the user chose alternative billing, the user choice
     * listener hears it instead, with the flow's first product.
     */
    public BillingFlowResult launchBillingFlow(Activity activity, LaunchParams params) {
        // Unlike the listener-based requests, this one answers not-connected through its return
        // value, and no listener is told.
        if (!isReady()) return notConnected();
        List<String> productIds = new ArrayList<>();
        // Each item is cast to ProductDetailsParams; any other element throws ClassCastException
        // before the store is asked.
        for (Object item : params.productDetailsParamsList) productIds.add(((ProductDetailsParams) item).productDetails.productId);
        // The last argument lets the store offer alternative billing only when a user choice
        // listener is present.
        PlayStoreBilling.FlowEnd end = PlayStoreBilling.launchPurchaseFlow(activity.getPackageName(), productIds, userChoiceListener != null);
        // An unavailable item ends here with code 4 returned to the caller, and the
        // purchases-updated listener hears nothing.
        if (end.responseCode == PlayStoreBilling.ITEM_UNAVAILABLE) return answer(end.responseCode, "The item is not available for purchase");
        // A non-null external transaction token means the user chose alternative billing; only the
        // flow's first product is reported, with an empty string in place of a null offer token.
        if (end.externalTransactionToken != null) {
            // Copied to a local so the posted task uses the listener present now, even if the
            // public field changes before the task runs.
            UserChoiceListenerTask listener = userChoiceListener;
            ProductDetailsParams product = (ProductDetailsParams) params.productDetailsParamsList.get(0);
            post(() -> listener.userSelectedAlternativeBilling(end.externalTransactionToken, "", product.productDetails.productId,
                product.productDetails.productType, product.offerToken == null ? "" : product.offerToken, ""));
            return answer(PlayStoreBilling.OK, "");
        }
        // The store's code becomes the listener's result: for example, 1 gets the canceled message
        // and other codes get an empty one. The launch call itself still returns OK below.
        BillingFlowResult flowResult = answer(end.responseCode, end.responseCode == PlayStoreBilling.USER_CANCELED ? "The user canceled the purchase flow" : "");
        // An empty purchase list reaches the listener as null, not as an empty list.
        List<PurchaseInfo> made = end.purchases.isEmpty() ? null : purchases(end.purchases);
        // Without a purchases-updated listener, the flow's outcome is dropped.
        if (purchasesUpdatedListener != null) post(() -> purchasesUpdatedListener.onPurchasesUpdated(flowResult, made));
        return answer(PlayStoreBilling.OK, "");
    }

    public void queryProductDetails(ProductDetailsQueryParams params, BiConsumer<BillingFlowResult, List<ProductDetailsInfo>> listener) {
        List<ProductDetailsInfo> found = new ArrayList<>();
        // When the client is not ready the loop runs over an empty list, so the listener gets an
        // empty, non-null list with the not-connected result.
        for (Object item : isReady() ? params.productList : Collections.emptyList()) {
            ProductQueryItem product = (ProductQueryItem) item;
            // Each product is asked for alone with its own type, so one query can mix in-app
            // products and subscriptions.
            for (JSONObject json : PlayStoreBilling.productDetails(Collections.singletonList(product.productId), product.productType)) {
                found.add(new ProductDetailsInfo(json));
            }
        }
        BillingFlowResult result = isReady() ? answer(PlayStoreBilling.OK, "") : notConnected();
        post(() -> listener.accept(result, found));
    }

    public void queryPurchases(QueryPurchasesRequest request, QueryPurchasesListener listener) {
        BillingFlowResult result = isReady() ? answer(PlayStoreBilling.OK, "") : notConnected();
        // Owned purchases are copied before posting; when the client is not ready, an empty list
        // rather than null goes with the not-connected result.
        List<PurchaseInfo> owned = isReady() ? purchases(PlayStoreBilling.purchases(request.productType)) : new ArrayList<>();
        post(() -> listener.onQueryPurchasesResponse(result, owned));
    }

    public void queryPurchaseHistory(PurchasesHistoryParams params, PurchasesHistoryListener listener) {
        BillingFlowResult result = isReady() ? answer(PlayStoreBilling.OK, "") : notConnected();
        List<PurchaseInfo> history = isReady() ? purchases(PlayStoreBilling.purchaseHistory(params.productType)) : new ArrayList<>();
        post(() -> listener.onPurchaseHistoryResponse(result, history));
    }

    public void consume(ConsumeParams params, BiConsumer<BillingFlowResult, String> listener) {
        // The token is passed back with the result so the listener can tell which purchase it was,
        // even when the client is not connected.
        BillingFlowResult result = isReady() ? storeAnswer(PlayStoreBilling.consume(params.purchaseToken)) : notConnected();
        post(() -> listener.accept(result, params.purchaseToken));
    }

    public void acknowledgePurchase(AcknowledgeParams params, Consumer<BillingFlowResult> listener) {
        // Only the result is handed on; the listener already holds its token from when it was
        // made, as AcknowledgeWithListener does.
        BillingFlowResult result = isReady() ? storeAnswer(PlayStoreBilling.acknowledge(params.purchaseToken)) : notConnected();
        post(() -> listener.accept(result));
    }

    /** The Play Store supports every billing feature. */
    public BillingFlowResult isFeatureSupported(String feature) {
        // The feature string is never looked at: any feature, known or not, gets OK when connected
        // and -1 otherwise.
        return isReady() ? answer(PlayStoreBilling.OK, "") : notConnected();
    }

    /** The billing config holds the customer's country, the country of the device's locale. */
    public void getBillingConfig(BillingConfigListener listener) {
        BillingFlowResult result = isReady() ? answer(PlayStoreBilling.OK, "") : notConnected();
        // This is the country of the first configured locale, e.g. "US" for en-US, and it is empty
        // when that locale has no country. It is read even when the client is not connected; the
        // result alone then tells the listener the request failed.
        String countryCode = context.getResources().getConfiguration().getLocales().get(0).getCountry();
        post(() -> listener.onBillingConfigResponse(result, countryCode));
    }

    /** No subscription needs its payment fixed, so no message is shown and no action is needed (code 0, no token). */
    public void showInAppMessages(Activity activity, InAppMessageParams params, InAppMessagesListener listener) {
        // The response is posted without checking isReady, so even a disconnected client reports
        // code 0 with a null token.
        post(() -> listener.onInAppMessageResponse(0, null));
    }

    public void checkAlternativeBillingOnlyAvailability(AlternativeAvailabilityListener listener) {
        BillingFlowResult result = alternativeBillingOnlyAnswer();
        post(() -> listener.onAlternativeBillingOnlyAvailabilityResponse(result));
    }

    public void showAlternativeBillingOnlyInformationDialog(Activity activity, AlternativeInfoDialogListener listener) {
        BillingFlowResult result = alternativeBillingOnlyAnswer();
        post(() -> listener.onAlternativeBillingOnlyInformationDialogResponse(result));
    }

    /** Each report gets a new external transaction token. */
    public void createAlternativeBillingOnlyReportingDetails(AlternativeReportingListener listener) {
        BillingFlowResult result = alternativeBillingOnlyAnswer();
        // A random UUID is made only on OK; any other result gives the listener a null token.
        String token = result.responseCode == PlayStoreBilling.OK ? UUID.randomUUID().toString() : null;
        post(() -> listener.onAlternativeBillingOnlyTokenResponse(result, token));
    }

    /**
     * Shared by the three alternative billing only requests: -1 when not connected, OK when
     * alternativeBillingOnly is set, and otherwise 5 (DEVELOPER_ERROR).
     */
    private BillingFlowResult alternativeBillingOnlyAnswer() {
        if (!isReady()) return notConnected();
        return alternativeBillingOnly ? answer(PlayStoreBilling.OK, "")
            : answer(PlayStoreBilling.DEVELOPER_ERROR, "Alternative billing only is not enabled for this client");
    }

    /** The store's purchases as the client hands them out, each a copy of its JSON. */
    private static List<PurchaseInfo> purchases(List<JSONObject> storePurchases) {
        List<PurchaseInfo> purchases = new ArrayList<>();
        try {
            for (JSONObject storePurchase : storePurchases) {
                // The round trip through toString gives each PurchaseInfo its own JSONObject, so
                // changes to it never reach the store's objects.
                JSONObject json = new JSONObject(storePurchase.toString());
                purchases.add(new PurchaseInfo(json));
            }
        } catch (JSONException e) {
            // Rethrown unchecked, so the request fails as a whole rather than handing out part of
            // the list.
            throw new IllegalStateException(e);
        }
        return purchases;
    }

    private static BillingFlowResult answer(int responseCode, String debugMessage) {
        return new BillingFlowResult(responseCode, debugMessage);
    }

    private static BillingFlowResult storeAnswer(int responseCode) {
        // A non-OK code gets a message naming it, e.g. 8 gives "The Play Store answered
        // ITEM_NOT_OWNED"; OK gets an empty message.
        return answer(responseCode, responseCode == PlayStoreBilling.OK ? ""
            : "The Play Store answered " + BillingResponseHelper.getResponseCodeName(responseCode));
    }

    private static BillingFlowResult notConnected() {
        return answer(SERVICE_DISCONNECTED, "The billing client is not connected");
    }

    private void post(Runnable callback) {
        // Handler.post queues the callback rather than running it, so a listener never runs before
        // the request method has returned.
        mainHandler.post(callback);
    }
}
