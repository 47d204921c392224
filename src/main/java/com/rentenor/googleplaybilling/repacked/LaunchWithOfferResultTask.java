package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchBillingFlowWith failed to launch, with the client's result and its code's name. */
public final class LaunchWithOfferResultTask extends LaunchResultTask {
    /**
     * Adds nothing to LaunchResultTask; it reports the same event with the same arguments.
     */
    public LaunchWithOfferResultTask(GooglePlayBilling billing, BillingFlowResult result, String message) {
        super(billing, result, message);
    }
}
