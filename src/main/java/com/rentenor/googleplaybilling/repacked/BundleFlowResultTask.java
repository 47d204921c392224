package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchBundleBillingFlow failed to launch, with the client's result and its code's name. */
public final class BundleFlowResultTask extends LaunchResultTask {
    public BundleFlowResultTask(GooglePlayBilling billing, BillingFlowResult result, String message) {
        // All behaviour comes from LaunchResultTask. Only the class differs.
        super(billing, result, message);
    }
}
