package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that LaunchBillingFlowWith was called while the billing client is not ready. */
public final class LaunchWithOfferNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchWithOfferNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // Same message as LaunchNotReadyTask, but under LaunchBillingFlowWith, so the two calls
        // can be told apart.
        billing.BillingServiceError("LaunchBillingFlowWith", "Billing Client is not ready");
    }
}
