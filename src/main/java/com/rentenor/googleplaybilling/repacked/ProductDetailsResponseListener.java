/*
 * Handles the answer to a multi-product details query by appending to lists the caller owns and
 * passes in, so results land in those objects rather than in new ones. On success each product
 * adds exactly one entry to every list, which keeps the lists index-aligned. On a nonzero code it
 * fires ProductDetailsResponseFailed and leaves every list untouched. Pricing falls back from the
 * one-time offer to the first subscription phase through ProductDetailsListener's helpers.
 */
package com.rentenor.googleplaybilling.repacked;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

/**
 * Hears GetMultipleProductDetails' answer, fills the lists it was handed with one entry per product found (a
 * subscription's pricing is its first offer's first phase; its offer tokens, tags, offer and base plan ids are
 * lists, one entry per offer) and fires GotMultipleProductDetails.
 */
public final class ProductDetailsResponseListener implements BiConsumer<BillingFlowResult, List<ProductDetailsInfo>> {
    private final GooglePlayBilling billing;
    /**
     * Caller-owned lists that accept appends to; none of them is cleared here, so a list reused
     * across calls keeps the entries of an earlier answer.
     */
    private final List<Object> priceCurrencyCodes, formattedPrices, priceAmountMicros, billingPeriods, recurrenceModes,
        billingCycleCounts, offerTokens, titles, prices, descriptions, details, basePlanIds, offerTags, offerIds;
    /**
     * productIds is the only list that is cleared, so it is the only one certain to hold just this
     * answer's products.
     */
    private final List<String> productIds;

    public ProductDetailsResponseListener(GooglePlayBilling billing, List<Object> priceCurrencyCodes, List<Object> formattedPrices,
                                          List<Object> priceAmountMicros, List<Object> billingPeriods, List<Object> recurrenceModes,
                                          List<Object> billingCycleCounts, List<Object> offerTokens, List<String> productIds,
                                          List<Object> titles, List<Object> prices, List<Object> descriptions, List<Object> details,
                                          List<Object> basePlanIds, List<Object> offerTags, List<Object> offerIds) {
        this.billing = billing;
        this.priceCurrencyCodes = priceCurrencyCodes;
        this.formattedPrices = formattedPrices;
        this.priceAmountMicros = priceAmountMicros;
        this.billingPeriods = billingPeriods;
        this.recurrenceModes = recurrenceModes;
        this.billingCycleCounts = billingCycleCounts;
        this.offerTokens = offerTokens;
        this.productIds = productIds;
        this.titles = titles;
        this.prices = prices;
        this.descriptions = descriptions;
        this.details = details;
        this.basePlanIds = basePlanIds;
        this.offerTags = offerTags;
        this.offerIds = offerIds;
    }

    @Override
    public void accept(BillingFlowResult result, List<ProductDetailsInfo> productDetailsList) {
        if (result.responseCode != 0) {
            billing.ProductDetailsResponseFailed(result.responseCode, result.debugMessage, BillingResponseHelper.getResponseCodeName(result.responseCode));
            return;
        }
        // The ids asked for become the ids found, so that every list lines up with the products.
        productIds.clear();
        // Product types go only to the event, so they collect in a local list rather than in one
        // of the caller's lists.
        List<Object> types = new ArrayList<>();
        for (ProductDetailsInfo product : productDetailsList) {
            productIds.add(product.productId);
            types.add(product.productType);
            titles.add(product.title);
            prices.add(GooglePlayBilling.getProductPrice(product));
            descriptions.add(product.description);
            details.add(product);
            priceCurrencyCodes.add(ProductDetailsListener.currencyOf(product));
            OfferDetails oneTime = product.getOneTimePurchaseOfferDetails();
            ProductDetailsInfo.PricingPhase phase = ProductDetailsListener.firstPhase(product);
            // Falls back from the one-time offer to the first subscription phase, then to an empty
            // string; a subscription priced only by phases gets its first phase's formatted price.
            formattedPrices.add(oneTime != null ? oneTime.formattedPrice : phase != null ? phase.formattedPrice : "");
            // A product with neither a one-time offer nor a first phase records 0 micros.
            priceAmountMicros.add(oneTime != null ? oneTime.priceAmountMicros : phase != null ? phase.priceAmountMicros : 0L);
            // Period, recurrence mode and cycle count come only from a subscription phase; a
            // one-time product gets an empty string and two zeros.
            billingPeriods.add(phase != null ? phase.billingPeriod : "");
            recurrenceModes.add(phase != null ? phase.recurrenceMode : 0);
            billingCycleCounts.add(phase != null ? phase.billingCycleCount : 0);
            // Per-offer values gather into nested lists, so each product adds one list per field.
            // For two offers, tokens holds two tokens in offer order; a product without offers
            // adds empty lists.
            List<Object> tokens = new ArrayList<>(), tags = new ArrayList<>(), ids = new ArrayList<>(), basePlans = new ArrayList<>();
            for (ProductDetailsInfo.SubscriptionOffer offer : product.subscriptionOfferDetails) {
                tokens.add(offer.offerToken);
                // Each offer's tags become their own list, so offerTags ends with one list of
                // lists per product.
                tags.add(YailList.makeList(offer.offerTags));
                ids.add(offer.offerId);
                basePlans.add(offer.basePlanId);
            }
            offerTokens.add(YailList.makeList(tokens));
            offerTags.add(YailList.makeList(tags));
            offerIds.add(YailList.makeList(ids));
            basePlanIds.add(YailList.makeList(basePlans));
        }
        // Only seven of the filled lists reach the event; the others stay filled in the caller's
        // lists passed to the constructor.
        billing.GotMultipleProductDetails(YailList.makeList(productIds), YailList.makeList(types), YailList.makeList(prices),
            YailList.makeList(details), YailList.makeList(titles), YailList.makeList(priceCurrencyCodes), YailList.makeList(offerTokens));
    }
}
