/*
 * Runnable holding nothing but the component, so every run sends the same fixed message to
 * BillingServiceError under LaunchSubscriptionUpdateFlow.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that LaunchSubscriptionUpdateFlow was given an in-app product. */
public final class UpdateFlowInAppTask implements Runnable {
    private final GooglePlayBilling billing;

    public UpdateFlowInAppTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        billing.BillingServiceError("LaunchSubscriptionUpdateFlow", "In-app product can not be updated, only a subscription");
    }
}
