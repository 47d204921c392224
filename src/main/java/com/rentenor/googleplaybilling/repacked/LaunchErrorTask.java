/*
 * Carries an exception caught while launching a purchase flow to the component's error event under
 * the LaunchBillingFlow name; BundleFlowErrorTask does the same for bundles.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports the exception that stopped LaunchBillingFlow as a BillingServiceError. */
public final class LaunchErrorTask implements Runnable {
    private final GooglePlayBilling billing;
    private final Exception exception;

    public LaunchErrorTask(GooglePlayBilling billing, Exception exception) {
        this.billing = billing;
        this.exception = exception;
    }

    @Override
    public void run() {
        // Only the message is passed on; the exception type and stack trace are dropped, and an
        // exception without a message gives null.
        billing.BillingServiceError("LaunchBillingFlow", exception.getMessage());
    }
}
