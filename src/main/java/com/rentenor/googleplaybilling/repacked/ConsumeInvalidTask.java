package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that Consume was given something other than a purchase. */
public final class ConsumeInvalidTask implements Runnable {
    private final GooglePlayBilling billing;

    public ConsumeInvalidTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // Reported as an error under Consume rather than as ConsumeFailed, so no token reaches the
        // handler.
        billing.BillingServiceError("Consume", "purchase is not an instance of Purchase");
    }
}
