package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that LaunchBillingFlow was called while the billing client is not ready. */
public class LaunchNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    /**
     * Subclasses inherit this run, so they also report under the name LaunchBillingFlow.
     */
    @Override
    public void run() {
        billing.BillingServiceError("LaunchBillingFlow", "Billing Client is not ready");
    }
}
