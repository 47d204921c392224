package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchBillingFlowWith launched. */
public final class LaunchWithOfferSuccessTask extends LaunchSuccessTask {
    /**
     * Fires the same BillingFlowLaunched event as LaunchBillingFlow's success.
     */
    public LaunchWithOfferSuccessTask(GooglePlayBilling billing) {
        super(billing);
    }
}
