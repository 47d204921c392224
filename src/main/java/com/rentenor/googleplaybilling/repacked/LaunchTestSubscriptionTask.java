package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the static test product can not be bought as a subscription. */
public final class LaunchTestSubscriptionTask implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchTestSubscriptionTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // Same message as LaunchTestItemTask, but under LaunchBillingFlowWith, so the event names
        // the block at fault.
        billing.BillingServiceError("LaunchBillingFlowWith", "Subscription not supported in test mode!");
    }
}
