package com.rentenor.googleplaybilling.repacked;

import org.json.JSONObject;

/** The one-time purchase offer of an in-app product: its price and, when the store gives one, its offer token. */
public final class OfferDetails {
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final String priceCurrencyCode;
    public final String offerToken;

    OfferDetails(JSONObject json) {
        formattedPrice = json.optString("formattedPrice");
        priceAmountMicros = json.optLong("priceAmountMicros");
        priceCurrencyCode = json.optString("priceCurrencyCode");
        // Null, not empty, when the store gives no token; the other fields default to empty text
        // or zero.
        offerToken = json.optString("offerToken", null);
    }
}
