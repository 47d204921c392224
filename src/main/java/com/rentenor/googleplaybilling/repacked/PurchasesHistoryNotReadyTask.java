package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that GetPurchasesHistory was called while the billing client is not ready. */
public final class PurchasesHistoryNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public PurchasesHistoryNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // Fires BillingServiceError, not PurchasesHistoryResponseFailed, and carries no response
        // code.
        billing.BillingServiceError("GetPurchasesHistory", "Billing Client is not ready");
    }
}
