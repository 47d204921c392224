/*
 * Routes the client's connection callbacks to the component's connected, error and disconnect
 * events.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Hears how StartConnection's setup ended and when the service connection is lost. */
public final class BillingStartListener {
    private final GooglePlayBilling billing;

    public BillingStartListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    void onBillingSetupFinished(BillingFlowResult result) {
        // Only code 0 counts as connected; BillingClientWrapper sends -1 both for a client already
        // closed and for one closed before setup ran, each with its own debug message.
        if (result.responseCode == 0) billing.BillingServiceConnected();
        else billing.BillingServiceError("StartConnection", result.debugMessage);
    }

    void onBillingServiceDisconnected() {
        billing.BillingServiceDisconnect();
    }
}
