/*
 * Runnable that fires a BillingServiceError from LaunchBillingFlowWith with a fixed message, for
 * use when the object handed in as product details has the wrong type.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that LaunchBillingFlowWith was given something other than product details. */
public final class LaunchWithOfferInvalidTask implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchWithOfferInvalidTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        billing.BillingServiceError("LaunchBillingFlowWith", "Given productDetails is not instance of ProductDetails");
    }
}
