package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that LaunchSubscriptionUpdateFlow was called while the billing client is not ready. */
public final class UpdateFlowNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public UpdateFlowNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // The message matches QueryPurchasesNotReadyTask; only the block name shows which call was
        // refused.
        billing.BillingServiceError("LaunchSubscriptionUpdateFlow", "Billing Client is not ready");
    }
}
