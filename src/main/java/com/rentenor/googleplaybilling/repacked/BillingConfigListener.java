package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Hears the billing config and fires GotBillingConfig with the customer's country code; a failure is a BillingServiceError. */
public final class BillingConfigListener {
    private final GooglePlayBilling billing;

    public BillingConfigListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    void onBillingConfigResponse(BillingFlowResult result, String countryCode) {
        // Only code 0 fires GotBillingConfig. Otherwise the country code is dropped and the debug
        // message is reported.
        if (result.responseCode == 0) billing.GotBillingConfig(countryCode);
        else billing.BillingServiceError("GetBillingConfig", result.debugMessage);
    }
}
