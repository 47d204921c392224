/*
 * Runnable that turns an exception caught in GetProductDetails into a BillingServiceError event,
 * naming GetProductDetails as its source.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports the exception that stopped GetProductDetails as a BillingServiceError. */
public final class ProductDetailsErrorReporter implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exception;

    public ProductDetailsErrorReporter(GooglePlayBilling billing, Exception exception) {
        this.billing = billing;
        this.exception = exception;
    }

    @Override
    public void run() {
        // Only the exception's message reaches the event; its type and stack trace are dropped.
        billing.BillingServiceError("GetProductDetails", exception.getMessage());
    }
}
