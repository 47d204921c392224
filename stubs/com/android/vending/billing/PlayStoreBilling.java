/*
 * Stand-in for the Play Store's billing service, the store app that both billing components reach
 * through their billing clients. Billing services are not rebuilt here: this one answers unpaid. It
 * connects, describes the products it offers (the runner gives it a product list, as a developer
 * console would; the static test id android.test.purchased is always offered as an in-app
 * product), owns no purchase and never completes a purchase flow as paid. Only a test's own call
 * to givePurchase puts an owned or pending purchase in it.
 *
 * Products and purchases are JSON objects. A product: productId, type ("inapp" or "subs"), title,
 * name, description, and oneTimePurchaseOfferDetails {formattedPrice, priceAmountMicros,
 * priceCurrencyCode} or subscriptionOfferDetails [{basePlanId, offerId, offerIdToken, offerTags [],
 * pricingPhases [{formattedPrice, priceAmountMicros, priceCurrencyCode, billingPeriod,
 * billingCycleCount, recurrenceMode}]}]. A purchase: orderId, packageName, productId, type,
 * purchaseTime, purchaseState (0 purchased, 4 pending, as in a purchase's JSON), purchaseToken,
 * acknowledged, autoRenewing, quantity.
 */
package com.android.vending.billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class PlayStoreBilling {
  /** The response codes of the billing service. */
  public static final int OK = 0;
  public static final int USER_CANCELED = 1;
  public static final int ITEM_UNAVAILABLE = 4;
  public static final int DEVELOPER_ERROR = 5;
  public static final int ITEM_NOT_OWNED = 8;

  public static final String TEST_PRODUCT_ID = "android.test.purchased";

  private static final Map<String, JSONObject> products = new LinkedHashMap<>();
  private static final Map<String, JSONObject> purchases = new LinkedHashMap<>();
  private static final List<JSONObject> history = new ArrayList<>();

  static {
    reset();
  }

  private PlayStoreBilling() {
  }

  /** Back to the store as installed: only the static test product offered, nothing owned. */
  public static synchronized void reset() {
    products.clear();
    purchases.clear();
    history.clear();
    try {
      offer(new JSONObject().put("productId", TEST_PRODUCT_ID).put("type", "inapp")
          .put("title", "Sample Title").put("name", "Sample Title")
          .put("description", "Sample description for product: " + TEST_PRODUCT_ID)
          .put("oneTimePurchaseOfferDetails", new JSONObject().put("formattedPrice", "$0.99")
              .put("priceAmountMicros", 990000L).put("priceCurrencyCode", "USD")));
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
  }

  /** Offers a product, as the developer console does. */
  public static synchronized void offer(JSONObject product) {
    products.put(product.optString("productId"), product);
  }

  /** The offered products of the given type among the ids asked for, in the order asked. */
  public static synchronized List<JSONObject> productDetails(List<String> productIds, String type) {
    List<JSONObject> found = new ArrayList<>();
    for (String productId : productIds) {
      JSONObject product = products.get(productId);
      if (product != null && product.optString("type").equals(type)) {
        found.add(product);
      }
    }
    return found;
  }

  /**
   * Shows the purchase screen for an offered product. The store takes no payment, so the flow
   * ends as the user cancelling it; a product it does not offer is unavailable.
   */
  public static synchronized int launchPurchaseFlow(String productId) {
    return products.containsKey(productId) ? USER_CANCELED : ITEM_UNAVAILABLE;
  }

  /** The purchases owned of the given type. */
  public static synchronized List<JSONObject> purchases(String type) {
    List<JSONObject> owned = new ArrayList<>();
    for (JSONObject purchase : purchases.values()) {
      if (purchase.optString("type").equals(type)) {
        owned.add(purchase);
      }
    }
    return owned;
  }

  /** The most recent purchase of each product of the given type, consumed ones included. */
  public static synchronized List<JSONObject> purchaseHistory(String type) {
    Map<String, JSONObject> latest = new LinkedHashMap<>();
    for (JSONObject purchase : history) {
      if (purchase.optString("type").equals(type)) {
        latest.put(purchase.optString("productId"), purchase);
      }
    }
    return new ArrayList<>(latest.values());
  }

  public static synchronized int consume(String purchaseToken) {
    return purchases.remove(purchaseToken) == null ? ITEM_NOT_OWNED : OK;
  }

  public static synchronized int acknowledge(String purchaseToken) {
    JSONObject purchase = purchases.get(purchaseToken);
    if (purchase == null) {
      return ITEM_NOT_OWNED;
    }
    try {
      purchase.put("acknowledged", true);
    } catch (JSONException e) {
      return DEVELOPER_ERROR;
    }
    return OK;
  }

  /** Only for a test's own call: puts an owned (or pending) purchase in the store. */
  public static synchronized void givePurchase(JSONObject purchase) {
    purchases.put(purchase.optString("purchaseToken"), purchase);
    history.add(purchase);
  }
}
