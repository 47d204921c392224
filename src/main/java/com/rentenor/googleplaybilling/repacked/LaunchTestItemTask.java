package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the static test product can not be bought as a subscription. */
public final class LaunchTestItemTask implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchTestItemTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // Reported under LaunchBillingFlow; LaunchTestSubscriptionTask sends the same message
        // under LaunchBillingFlowWith.
        billing.BillingServiceError("LaunchBillingFlow", "Subscription not supported in test mode!");
    }
}
