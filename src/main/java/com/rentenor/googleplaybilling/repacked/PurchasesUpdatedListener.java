package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.List;

/** Hears how a purchase flow ended: each purchase made goes to a {@link PurchaseTask}; a cancel or a failure fires its event. */
public final class PurchasesUpdatedListener {
    private final GooglePlayBilling billing;

    public PurchasesUpdatedListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    void onPurchasesUpdated(BillingFlowResult result, List<PurchaseInfo> purchases) {
        // Code 0 with a null list falls through to PurchaseFailed with code 0.
        if (result.responseCode == 0 && purchases != null) {
            for (PurchaseInfo purchase : purchases) {
                // Each purchase is posted to the UI thread on its own; cancel and failure events
                // fire wherever this runs.
                GooglePlayBilling.getActivity(billing).runOnUiThread(new PurchaseTask(billing, purchase));
            }
        } else if (result.responseCode == 1) {
            billing.PurchaseCancelled();
        } else {
            billing.PurchaseFailed(result.responseCode, result.debugMessage, BillingResponseHelper.getResponseCodeName(result.responseCode));
        }
    }
}
