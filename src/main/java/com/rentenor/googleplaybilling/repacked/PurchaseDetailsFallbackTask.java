/*
 * Runnable that fires a BillingServiceError from GetPurchaseDetails with a fixed message, for use
 * when the object handed in is not a purchase.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that GetPurchaseDetails was given something other than a purchase. */
public final class PurchaseDetailsFallbackTask implements Runnable {
    private final GooglePlayBilling billing;

    public PurchaseDetailsFallbackTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        billing.BillingServiceError("GetPurchaseDetails", "purchase is not an instance of Purchase");
    }
}
