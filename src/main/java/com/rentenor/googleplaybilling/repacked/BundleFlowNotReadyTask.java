package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that LaunchBundleBillingFlow was called while the billing client is not ready. */
public final class BundleFlowNotReadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public BundleFlowNotReadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // This only reports the error under LaunchBundleBillingFlow. Nothing is launched here.
        billing.BillingServiceError("LaunchBundleBillingFlow", "Billing Client is not ready");
    }
}
