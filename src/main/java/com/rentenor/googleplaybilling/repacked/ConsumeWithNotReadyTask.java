package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that ConsumeWith was called while the billing client is not ready. */
public final class ConsumeWithNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public ConsumeWithNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // This uses the block name ConsumeWith, so the error can be told apart from Consume's own
        // not-ready report.
        billing.BillingServiceError("ConsumeWith", "Billing Client is not ready");
    }
}
