package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that QueryPurchases was called while the billing client is not ready. */
public final class QueryPurchasesNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public QueryPurchasesNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // The first argument names the block that was refused. The message text is the same one
        // UpdateFlowNotReadyTask uses.
        billing.BillingServiceError("QueryPurchases", "Billing Client is not ready");
    }
}
