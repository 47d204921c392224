package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that GetProductDetails was called while the billing client is not ready. */
public final class ProductDetailsNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public ProductDetailsNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // Fixed message; it fires BillingServiceError, not ProductDetailsResponseFailed, and
        // carries no response code.
        billing.BillingServiceError("GetProductDetails", "Billing Client is not ready");
    }
}
