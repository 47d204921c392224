package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchSubscriptionUpdateFlow launched. */
public final class UpdateFlowSuccessTask extends LaunchSuccessTask {
    /**
     * All behaviour comes from LaunchSuccessTask.
     */
    public UpdateFlowSuccessTask(GooglePlayBilling billing) {
        super(billing);
    }
}
