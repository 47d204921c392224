/*
 * Handles the answer to a single product details query. A nonzero response code fires
 * ProductDetailsResponseFailed once; otherwise GotProductDetails fires once per product, in list
 * order. Its static helpers pick a product's price currency and its first pricing phase.
 * ProductDetailsResponseListener reuses both helpers, so the two queries report pricing the same
 * way.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;
import com.rentenor.googleplaybilling.helpers.ProductType;

import java.util.List;
import java.util.function.BiConsumer;

/** Hears GetProductDetails' answer and fires GotProductDetails for each product found. */
public final class ProductDetailsListener implements BiConsumer<BillingFlowResult, List<ProductDetailsInfo>> {
    private final GooglePlayBilling billing;

    public ProductDetailsListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void accept(BillingFlowResult result, List<ProductDetailsInfo> productDetailsList) {
        // Zero is the only code treated as success, and the product list is not read on failure.
        if (result.responseCode != 0) {
            billing.ProductDetailsResponseFailed(result.responseCode, result.debugMessage, BillingResponseHelper.getResponseCodeName(result.responseCode));
            return;
        }
        for (ProductDetailsInfo details : productDetailsList) {
            billing.GotProductDetails(details.productId, details.title, details.description, ProductType.fromUnderlyingValue(details.productType),
                GooglePlayBilling.getProductPrice(details), currencyOf(details), details);
        }
    }

    /** The currency of the product's price: its one-time offer's, or that of its first offer's first pricing phase. */
    static String currencyOf(ProductDetailsInfo details) {
        if (details.getOneTimePurchaseOfferDetails() != null) return details.getOneTimePurchaseOfferDetails().priceCurrencyCode;
        ProductDetailsInfo.PricingPhase phase = firstPhase(details);
        return phase == null ? "" : phase.priceCurrencyCode;
    }

    /**
     * Returns null when the product has no subscription offers or when its first offer has no
     * phases; only the first offer is ever looked at.
     */
    static ProductDetailsInfo.PricingPhase firstPhase(ProductDetailsInfo details) {
        if (details.subscriptionOfferDetails.isEmpty()) return null;
        List<ProductDetailsInfo.PricingPhase> phases = details.subscriptionOfferDetails.get(0).pricingPhases.pricingPhaseList;
        return phases.isEmpty() ? null : phases.get(0);
    }
}
