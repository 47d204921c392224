package com.rentenor.googleplaybilling.repacked;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** A product the store offers: its id, type, texts, and its one-time offer or its subscription offers with their pricing phases. */
public final class ProductDetailsInfo {
    public final String productId;
    public final String productType;
    public final String title;
    public final String description;
    /** The store's subscription offers as given, or null for a product without them. */
    final JSONArray subscriptionOffers;
    /** The subscription offers read; empty for a product without them. */
    public final List<SubscriptionOffer> subscriptionOfferDetails = new ArrayList<>();
    private final OfferDetails oneTimePurchaseOfferDetails;

    ProductDetailsInfo(JSONObject json) {
        productId = json.optString("productId");
        productType = json.optString("type");
        title = json.optString("title");
        description = json.optString("description");
        JSONObject oneTime = json.optJSONObject("oneTimePurchaseOfferDetails");
        // Null when the store gives no one-time offer; currencyOf and the price lists check for
        // this before falling back to subscription phases.
        oneTimePurchaseOfferDetails = oneTime == null ? null : new OfferDetails(oneTime);
        subscriptionOffers = json.optJSONArray("subscriptionOfferDetails");
        // The null check sits in the loop condition, so a missing array leaves the list empty
        // instead of throwing.
        for (int i = 0; subscriptionOffers != null && i < subscriptionOffers.length(); i++) {
            // For an entry that is not an object, optJSONObject gives null, and the
            // SubscriptionOffer constructor then throws NullPointerException.
            subscriptionOfferDetails.add(new SubscriptionOffer(subscriptionOffers.optJSONObject(i)));
        }
    }

    public OfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** The offer bought when no subscription offer is chosen: the one-time offer. */
    public OfferDetails getOfferDetails() {
        return oneTimePurchaseOfferDetails;
    }

    /** One offer of a subscription: its base plan, offer id, token, tags and pricing phases. */
    public static final class SubscriptionOffer {
        public final String basePlanId;
        public final String offerId;
        public final String offerToken;
        public final List<String> offerTags = new ArrayList<>();
        public final PricingPhases pricingPhases;

        SubscriptionOffer(JSONObject json) {
            basePlanId = json.optString("basePlanId");
            // Null when absent, which marks a base plan; the base plan id defaults to empty text
            // instead.
            offerId = json.optString("offerId", null);
            // The token comes from offerIdToken, not offerToken; a missing one gives empty text.
            offerToken = json.optString("offerIdToken");
            JSONArray tags = json.optJSONArray("offerTags");
            for (int i = 0; tags != null && i < tags.length(); i++) {
                offerTags.add(tags.optString(i));
            }
            // A missing phases array gives an empty phase list, not null.
            pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }
    }

    /** The pricing phases of an offer, in the order they apply. */
    public static final class PricingPhases {
        public final List<PricingPhase> pricingPhaseList = new ArrayList<>();

        PricingPhases(JSONArray phases) {
            for (int i = 0; phases != null && i < phases.length(); i++) {
                pricingPhaseList.add(new PricingPhase(phases.optJSONObject(i)));
            }
        }
    }

    /** One pricing phase: its price, billing period, cycle count and recurrence mode. */
    public static final class PricingPhase {
        public final String formattedPrice;
        /**
         * The price is in micros, millionths of the currency unit: 990000 is 0.99.
         */
        public final long priceAmountMicros;
        public final String priceCurrencyCode;
        public final String billingPeriod;
        public final int billingCycleCount;
        public final int recurrenceMode;

        PricingPhase(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
            priceCurrencyCode = json.optString("priceCurrencyCode");
            billingPeriod = json.optString("billingPeriod");
            billingCycleCount = json.optInt("billingCycleCount");
            recurrenceMode = json.optInt("recurrenceMode");
        }
    }
}
