/*
 * Runnable that turns an exception caught in LaunchBillingFlowWith into a BillingServiceError
 * event, naming LaunchBillingFlowWith as the source and passing on only the message.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports the exception that stopped LaunchBillingFlowWith as a BillingServiceError. */
public final class LaunchWithOfferErrorTask implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exception;

    public LaunchWithOfferErrorTask(GooglePlayBilling billing, Exception exception) {
        this.billing = billing;
        this.exception = exception;
    }

    @Override
    public void run() {
        // Exception.getMessage may return null, and that null goes to the event unchanged.
        billing.BillingServiceError("LaunchBillingFlowWith", exception.getMessage());
    }
}
