/* Replacement for Google Play Billing Library 3 (com.android.billingclient.api), written for this project: the library is not served here. */
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/** A purchase, kept as the library's JSON (orderId, packageName, productId, purchaseTime, ...). */
public class Purchase {
  public interface PurchaseState {
    int UNSPECIFIED_STATE = 0;
    int PURCHASED = 1;
    int PENDING = 2;
  }

  public static class PurchasesResult {
    private final BillingResult billingResult;
    private final List<Purchase> purchasesList;

    public PurchasesResult(BillingResult billingResult, List<Purchase> purchasesList) {
      this.billingResult = billingResult;
      this.purchasesList = purchasesList;
    }

    public BillingResult getBillingResult() {
      return billingResult;
    }

    public List<Purchase> getPurchasesList() {
      return purchasesList;
    }
  }

  private final String originalJson;
  private final JSONObject parsedJson;

  /**
   * The signature argument is ignored here, unlike the library's Purchase, which keeps it and
   * returns it from getSignature.
   */
  public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
    this.originalJson = jsonPurchaseInfo;
    this.parsedJson = new JSONObject(jsonPurchaseInfo);
  }

  /** Converts a purchase of the store's schema to the library's JSON. */
  static Purchase fromStore(JSONObject purchase) throws JSONException {
    return new Purchase(new JSONObject()
        .put("orderId", purchase.optString("orderId"))
        .put("packageName", purchase.optString("packageName"))
        .put("productId", purchase.getString("productId"))
        .put("purchaseTime", purchase.optLong("purchaseTime"))
        .put("purchaseState", purchase.optInt("purchaseState"))
        .put("purchaseToken", purchase.getString("purchaseToken"))
        .put("acknowledged", purchase.optBoolean("acknowledged"))
        .put("autoRenewing", purchase.optBoolean("autoRenewing"))
        .toString(), "");
  }

  public String getSku() {
    return parsedJson.optString("productId");
  }

  public String getPurchaseToken() {
    return parsedJson.optString("purchaseToken");
  }

  public int getPurchaseState() {
    return parsedJson.optInt("purchaseState") == 4 ? PurchaseState.PENDING : PurchaseState.PURCHASED;
  }

  public boolean isAcknowledged() {
    return parsedJson.optBoolean("acknowledged", true);
  }

  public String getOriginalJson() {
    return originalJson;
  }
}
