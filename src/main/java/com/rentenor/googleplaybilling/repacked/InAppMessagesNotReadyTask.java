package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that ShowInAppMessages was called while the billing client is not ready. */
public final class InAppMessagesNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public InAppMessagesNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // This only reports the error under ShowInAppMessages. No messages are shown here.
        billing.BillingServiceError("ShowInAppMessages", "Billing Client is not ready");
    }
}
