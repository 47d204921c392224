package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that LaunchBillingFlow was called while the billing client is not ready. */
public final class LaunchFlowNotReadyTask extends LaunchNotReadyTask {
    /**
     * Reports through the inherited run, naming LaunchBillingFlow as the failing call.
     */
    public LaunchFlowNotReadyTask(GooglePlayBilling billing) {
        super(billing);
    }
}
