/*
 * Turns the client's acknowledge result into one of two component events, keyed by the token
 * captured when the listener was made, since the result itself carries no token.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.function.Consumer;

/** Hears how an acknowledge request ended and fires AcknowledgeSuccess or AcknowledgeFailed with the purchase token. */
public final class AcknowledgeWithListener implements Consumer<BillingFlowResult> {
    private final GooglePlayBilling billing;
    private final String purchaseToken;

    public AcknowledgeWithListener(GooglePlayBilling billing, String purchaseToken) {
        this.billing = billing;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void accept(BillingFlowResult result) {
        // Only code 0 counts as success; any other code, e.g. -1 when disconnected, goes to
        // AcknowledgeFailed with its name, here SERVICE_DISCONNECTED.
        if (result.responseCode == 0) billing.AcknowledgeSuccess(purchaseToken);
        else billing.AcknowledgeFailed(purchaseToken, result.responseCode, result.debugMessage, BillingResponseHelper.getResponseCodeName(result.responseCode));
    }
}
