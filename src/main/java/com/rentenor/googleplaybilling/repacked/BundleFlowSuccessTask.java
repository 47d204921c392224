package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchBundleBillingFlow launched. */
public final class BundleFlowSuccessTask extends LaunchSuccessTask {
    public BundleFlowSuccessTask(GooglePlayBilling billing) {
        // The behaviour is LaunchSuccessTask's, unchanged.
        super(billing);
    }
}
