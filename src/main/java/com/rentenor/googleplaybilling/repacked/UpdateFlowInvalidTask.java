/*
 * Runnable holding only the component; each run reports the same fixed message under
 * LaunchSubscriptionUpdateFlow, for a value that was not product details.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that LaunchSubscriptionUpdateFlow was given something other than product details. */
public final class UpdateFlowInvalidTask implements Runnable {
    private final GooglePlayBilling billing;

    public UpdateFlowInvalidTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        billing.BillingServiceError("LaunchSubscriptionUpdateFlow", "Given productDetails is not instance of ProductDetails");
    }
}
