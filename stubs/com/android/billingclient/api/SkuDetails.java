/* Replacement for Google Play Billing Library 3 (com.android.billingclient.api), written for this project: the library is not served here. */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** A product's details, kept as the library's JSON (productId, type, price, price_amount_micros, ...). */
public class SkuDetails {
  /**
   * Only the parsed JSON is kept, so getOriginalJson, getType and getPriceAmountMicros of the
   * library's SkuDetails are absent here.
   */
  private final JSONObject parsedJson;

  public SkuDetails(String jsonSkuDetails) throws JSONException {
    this.parsedJson = new JSONObject(jsonSkuDetails);
  }

  /** Converts a product of the store's schema; a subscription is priced by its base plan's recurring phase. */
  static SkuDetails fromStore(JSONObject product) throws JSONException {
    JSONObject price = product.optJSONObject("oneTimePurchaseOfferDetails");
    if (price == null) {
      JSONArray offers = product.getJSONArray("subscriptionOfferDetails");
      JSONObject offer = offers.getJSONObject(0);
      for (int i = offers.length() - 1; i >= 0; i--) {
        if (offers.getJSONObject(i).isNull("offerId")) {
          offer = offers.getJSONObject(i);
        }
      }
      JSONArray phases = offer.getJSONArray("pricingPhases");
      price = phases.getJSONObject(phases.length() - 1);
    }
    return new SkuDetails(new JSONObject()
        .put("productId", product.getString("productId"))
        .put("type", product.getString("type"))
        .put("price", price.getString("formattedPrice"))
        .put("price_amount_micros", price.getLong("priceAmountMicros"))
        .put("price_currency_code", price.getString("priceCurrencyCode"))
        .put("title", product.optString("title"))
        .put("description", product.optString("description"))
        .toString());
  }

  public String getSku() {
    return parsedJson.optString("productId");
  }

  public String getTitle() {
    return parsedJson.optString("title");
  }

  public String getDescription() {
    return parsedJson.optString("description");
  }

  public String getPrice() {
    return parsedJson.optString("price");
  }

  public String getPriceCurrencyCode() {
    return parsedJson.optString("price_currency_code");
  }
}
