package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that Acknowledge was called while the billing client is not ready. */
public final class AcknowledgeNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public AcknowledgeNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // This only reports the error. No acknowledge request is made here.
        billing.BillingServiceError("Acknowledge", "Billing Client is not ready");
    }
}
