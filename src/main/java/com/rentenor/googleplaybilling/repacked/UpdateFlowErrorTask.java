/*
 * Runnable that carries a caught exception to the UI thread. When run, it passes only the
 * exception's message, which can be null, to BillingServiceError under
 * LaunchSubscriptionUpdateFlow.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports the exception that stopped LaunchSubscriptionUpdateFlow as a BillingServiceError. */
public final class UpdateFlowErrorTask implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exception;

    public UpdateFlowErrorTask(GooglePlayBilling billing, Exception exception) {
        this.billing = billing;
        this.exception = exception;
    }

    @Override
    public void run() {
        // The exception's type and stack trace are not passed on.
        billing.BillingServiceError("LaunchSubscriptionUpdateFlow", exception.getMessage());
    }
}
