package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchBillingFlowWith launched. */
public final class LaunchWithOfferSuccessTask implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchWithOfferSuccessTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        billing.BillingFlowLaunched(BillingResponseHelper.getResponseCodeName(0));
    }
}
