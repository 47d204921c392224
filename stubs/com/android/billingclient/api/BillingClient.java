/*
 * Replacement for Google Play Billing Library 3 (com.android.billingclient.api), written for this
 * project: the library is not served here. The client does the library's work against the Play
 * Store billing stand-in (com.android.vending.billing.PlayStoreBilling) and, as the library does,
 * delivers its asynchronous results on the main thread. Only the members this project calls.
 */
package com.android.billingclient.api;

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

public class BillingClient {
  /** The library's response codes; the store's codes (0, 1, 4, 5, 8) have the same values. */
  public interface BillingResponseCode {
    int SERVICE_TIMEOUT = -3;
    int FEATURE_NOT_SUPPORTED = -2;
    int SERVICE_DISCONNECTED = -1;
    int OK = 0;
    int USER_CANCELED = 1;
    int SERVICE_UNAVAILABLE = 2;
    int BILLING_UNAVAILABLE = 3;
    int ITEM_UNAVAILABLE = 4;
    int DEVELOPER_ERROR = 5;
    int ERROR = 6;
    int ITEM_ALREADY_OWNED = 7;
    int ITEM_NOT_OWNED = 8;
  }

  public interface SkuType {
    String INAPP = "inapp";
    String SUBS = "subs";
  }

  public static final class Builder {
    private PurchasesUpdatedListener listener;
    private boolean pendingPurchases;

    private Builder() {
    }

    public Builder setListener(PurchasesUpdatedListener listener) {
      this.listener = listener;
      return this;
    }

    public Builder enablePendingPurchases() {
      pendingPurchases = true;
      return this;
    }

    public BillingClient build() {
      if (listener == null || !pendingPurchases) {
        throw new IllegalArgumentException("A purchases listener and pending purchases are required.");
      }
      return new BillingClient(listener);
    }
  }

  private final Handler mainHandler = new Handler(Looper.getMainLooper());
  private final PurchasesUpdatedListener purchasesUpdatedListener;
  private volatile boolean ready;

  private BillingClient(PurchasesUpdatedListener listener) {
    this.purchasesUpdatedListener = listener;
  }

  /**
   * Ignores the context, so null is accepted; the library's builder rejects a null context.
   */
  public static Builder newBuilder(Context context) {
    return new Builder();
  }

  public boolean isReady() {
    return ready;
  }

  /** Connects to the store; the store always accepts, and the listener hears it on the main thread. */
  public void startConnection(final BillingClientStateListener listener) {
    mainHandler.post(() -> {
      ready = true;
      listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK));
    });
  }

  /**
   * A client ended here can connect again; the library refuses to reuse a closed client.
   */
  public void endConnection() {
    ready = false;
  }

  /**
   * Opens the store's purchase screen for the product. When it opens, OK is returned and the
   * flow's outcome, with the purchase made, goes to the purchases listener; a screen that cannot
   * open returns its code.
   */
  public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
    if (!ready) {
      return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
    }
    final PlayStoreBilling.FlowEnd end = PlayStoreBilling.launchPurchaseFlow(activity.getPackageName(),
        Collections.singletonList(params.getSkuDetails().getSku()), false);
    if (end.responseCode == BillingResponseCode.ITEM_UNAVAILABLE) {
      return new BillingResult(end.responseCode);
    }
    final List<Purchase> purchases;
    try {
      purchases = end.purchases.isEmpty() ? null : purchases(end.purchases);
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    mainHandler.post(() -> purchasesUpdatedListener.onPurchasesUpdated(new BillingResult(end.responseCode), purchases));
    return new BillingResult(BillingResponseCode.OK);
  }

  public void querySkuDetailsAsync(SkuDetailsParams params, final SkuDetailsResponseListener listener) {
    int code = ready ? BillingResponseCode.OK : BillingResponseCode.SERVICE_DISCONNECTED;
    final List<SkuDetails> details = new ArrayList<>();
    try {
      if (ready) {
        for (JSONObject product : PlayStoreBilling.productDetails(params.getSkusList(), params.getSkuType())) {
          details.add(SkuDetails.fromStore(product));
        }
      }
    } catch (JSONException e) {
      code = BillingResponseCode.ERROR;
    }
    final BillingResult result = new BillingResult(code);
    mainHandler.post(() -> listener.onSkuDetailsResponse(result, details));
  }

  /** The purchases owned of the type, answered at once as the library answers from its cache. */
  public Purchase.PurchasesResult queryPurchases(String skuType) {
    if (!ready) {
      return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED), null);
    }
    try {
      return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.OK),
          purchases(PlayStoreBilling.purchases(skuType)));
    } catch (JSONException e) {
      return new Purchase.PurchasesResult(new BillingResult(BillingResponseCode.ERROR), null);
    }
  }

  /** The store's purchases as the library hands them out. */
  private static List<Purchase> purchases(List<JSONObject> storePurchases) throws JSONException {
    List<Purchase> purchases = new ArrayList<>();
    for (JSONObject purchase : storePurchases) {
      purchases.add(Purchase.fromStore(purchase));
    }
    return purchases;
  }

  public void acknowledgePurchase(AcknowledgePurchaseParams params,
                                  final AcknowledgePurchaseResponseListener listener) {
    final BillingResult result = new BillingResult(ready
        ? PlayStoreBilling.acknowledge(params.getPurchaseToken()) : BillingResponseCode.SERVICE_DISCONNECTED);
    mainHandler.post(() -> listener.onAcknowledgePurchaseResponse(result));
  }

  public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
    final BillingResult result = new BillingResult(ready
        ? PlayStoreBilling.consume(params.getPurchaseToken()) : BillingResponseCode.SERVICE_DISCONNECTED);
    mainHandler.post(() -> listener.onConsumeResponse(result, params.getPurchaseToken()));
  }
}
