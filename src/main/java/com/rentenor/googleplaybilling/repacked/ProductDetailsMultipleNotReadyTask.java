package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that GetMultipleProductDetails was called while the billing client is not ready. */
public final class ProductDetailsMultipleNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public ProductDetailsMultipleNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // Names GetMultipleProductDetails; ProductDetailsNotReadyTask sends the same message for
        // GetProductDetails.
        billing.BillingServiceError("GetMultipleProductDetails", "Billing Client is not ready");
    }
}
