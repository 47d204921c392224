/*
 * Stand-in for the Play Store's billing service, the store app that both billing components reach
 * through their billing clients. Billing services are not rebuilt here: this one answers unpaid. It
 * connects, describes the products it offers (the runner gives it a product list, as a developer
 * console would; the static test id android.test.purchased is always offered as an in-app
 * product), owns no purchase and ends every purchase flow as the user cancelling it. Only a test's
 * own calls change that: givePurchase puts an owned or pending purchase in it, and endNextFlow has
 * the next flow end paid, pending or in the user choosing alternative billing.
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
import java.util.UUID;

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
  private static Ending nextFlowEnding = Ending.CANCELLED;

  /** How a purchase flow can end. */
  public enum Ending { CANCELLED, PAID, PENDING, ALTERNATIVE_BILLING }

  /**
   * How a purchase flow ended: its response code and, when it ended OK, the purchases made (one a
   * product) or, where the user chose alternative billing, the external transaction token.
   */
  public static final class FlowEnd {
    public final int responseCode;
    public final List<JSONObject> purchases = new ArrayList<>();
    public String externalTransactionToken;

    private FlowEnd(int responseCode) {
      this.responseCode = responseCode;
    }
  }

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
    nextFlowEnding = Ending.CANCELLED;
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
   * Shows the purchase screen for offered products. The flow ends as the user cancelling it, unless
   * a test has set another ending: paid or pending makes a purchase of each product, which the store
   * then owns; the user chooses alternative billing only where the client offers that choice. A
   * product the store does not offer is unavailable.
   */
  public static synchronized FlowEnd launchPurchaseFlow(String packageName, List<String> productIds,
                                                        boolean userChoiceBilling) {
    for (String productId : productIds) {
      if (!products.containsKey(productId)) {
        return new FlowEnd(ITEM_UNAVAILABLE);
      }
    }
    Ending ending = nextFlowEnding;
    nextFlowEnding = Ending.CANCELLED;
    if (ending == Ending.CANCELLED || ending == Ending.ALTERNATIVE_BILLING && !userChoiceBilling) {
      return new FlowEnd(USER_CANCELED);
    }
    FlowEnd end = new FlowEnd(OK);
    if (ending == Ending.ALTERNATIVE_BILLING) {
      end.externalTransactionToken = UUID.randomUUID().toString();
      return end;
    }
    // An in-app product already owned is bought again here, while the Play Store answers
    // ITEM_ALREADY_OWNED until it is consumed.
    try {
      for (String productId : productIds) {
        String token = UUID.randomUUID().toString();
        String type = products.get(productId).optString("type");
        JSONObject purchase = new JSONObject().put("orderId", "GPA." + token).put("packageName", packageName)
            .put("productId", productId).put("type", type).put("purchaseTime", System.currentTimeMillis())
            .put("purchaseState", ending == Ending.PAID ? 0 : 4).put("purchaseToken", token)
            .put("acknowledged", false).put("autoRenewing", type.equals("subs")).put("quantity", 1);
        givePurchase(purchase);
        end.purchases.add(purchase);
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return end;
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

  /** Only for a test's own call: how the next launched purchase flow ends. */
  public static synchronized void endNextFlow(Ending ending) {
    nextFlowEnding = ending;
  }
}
