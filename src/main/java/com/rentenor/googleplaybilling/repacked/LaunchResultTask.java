package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports that the purchase flow of LaunchBillingFlow failed to launch, with the client's result and its code's name. */
public class LaunchResultTask implements Runnable {
    private final GooglePlayBilling billing;
    private final BillingFlowResult result;
    private final String message;

    public LaunchResultTask(GooglePlayBilling billing, BillingFlowResult result, String message) {
        this.billing = billing;
        this.result = result;
        this.message = message;
    }

    @Override
    public void run() {
        // Passes the code twice: as the number and as its decimal text (7 and "7"), not as a name
        // from BillingResponseHelper.
        billing.BillingFlowFailedToLaunch(message, result.responseCode, result.debugMessage, String.valueOf(result.responseCode));
    }
}
