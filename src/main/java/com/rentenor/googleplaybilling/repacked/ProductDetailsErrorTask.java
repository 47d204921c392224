/*
 * Runnable that turns an exception caught in GetMultipleProductDetails into a BillingServiceError
 * event, naming GetMultipleProductDetails as its source.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports the exception that stopped GetMultipleProductDetails as a BillingServiceError. */
public final class ProductDetailsErrorTask implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exception;

    public ProductDetailsErrorTask(GooglePlayBilling billing, Exception exception) {
        this.billing = billing;
        this.exception = exception;
    }

    @Override
    public void run() {
        // Only the exception's message reaches the event; its type and stack trace are dropped.
        billing.BillingServiceError("GetMultipleProductDetails", exception.getMessage());
    }
}
