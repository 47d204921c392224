package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchSubscriptionUpdateFlow launched. */
public final class UpdateFlowSuccessTask implements Runnable {
    private final GooglePlayBilling billing;

    public UpdateFlowSuccessTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        billing.BillingFlowLaunched(BillingResponseHelper.getResponseCodeName(0));
    }
}
