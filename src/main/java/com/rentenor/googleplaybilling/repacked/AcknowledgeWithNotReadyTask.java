package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that AcknowledgeWith was called while the billing client is not ready. */
public final class AcknowledgeWithNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public AcknowledgeWithNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // This uses the block name AcknowledgeWith, so the error can be told apart from
        // Acknowledge's own not-ready report.
        billing.BillingServiceError("AcknowledgeWith", "Billing Client is not ready");
    }
}
