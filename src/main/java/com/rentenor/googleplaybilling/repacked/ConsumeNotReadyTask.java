package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that Consume was called while the billing client is not ready. */
public final class ConsumeNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public ConsumeNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // This only reports the error. No consume request is made here.
        billing.BillingServiceError("Consume", "Billing Client is not ready");
    }
}
