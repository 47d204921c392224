package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that Acknowledge was given something other than a purchase. */
public final class AcknowledgeInvalidTask implements Runnable {
    private final GooglePlayBilling billing;

    public AcknowledgeInvalidTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // Reported as an error under Acknowledge rather than as AcknowledgeFailed, so no token
        // reaches the handler.
        billing.BillingServiceError("Acknowledge", "purchase is not an instance of Purchase");
    }
}
