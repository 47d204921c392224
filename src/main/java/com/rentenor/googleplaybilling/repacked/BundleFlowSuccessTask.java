package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchBundleBillingFlow launched. */
public final class BundleFlowSuccessTask implements Runnable {
    private final GooglePlayBilling billing;

    public BundleFlowSuccessTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        billing.BillingFlowLaunched(BillingResponseHelper.getResponseCodeName(0));
    }
}
