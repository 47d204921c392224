/*
 * Runnable that fires BillingFlowLaunched with the helper's name for response code 0, the one code
 * the listeners here treat as success.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchBillingFlow launched. */
public class LaunchSuccessTask implements Runnable {
    private final GooglePlayBilling billing;

    public LaunchSuccessTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        billing.BillingFlowLaunched(BillingResponseHelper.getResponseCodeName(0));
    }
}
