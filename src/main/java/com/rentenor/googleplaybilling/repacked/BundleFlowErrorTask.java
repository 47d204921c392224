/*
 * Carries an exception caught while launching a bundle purchase flow to the component's error
 * event, under the LaunchBundleBillingFlow name that sets it apart from LaunchBillingFlow's
 * errors.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports the exception that stopped LaunchBundleBillingFlow as a BillingServiceError. */
public final class BundleFlowErrorTask implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exception;

    public BundleFlowErrorTask(GooglePlayBilling billing, Exception exception) {
        this.billing = billing;
        this.exception = exception;
    }

    @Override
    public void run() {
        // getMessage can be null, e.g. for an exception made without a message, and the event then
        // gets null as its text.
        billing.BillingServiceError("LaunchBundleBillingFlow", exception.getMessage());
    }
}
