package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Hears the created alternative billing only reporting details and fires their external transaction token; a failure is a BillingServiceError. */
public final class AlternativeReportingListener {
    private final GooglePlayBilling billing;

    public AlternativeReportingListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    void onAlternativeBillingOnlyTokenResponse(BillingFlowResult result, String externalTransactionToken) {
        // The token is passed only on code 0. On failure the client hands null, and that null
        // never reaches an event.
        if (result.responseCode == 0) billing.AlternativeBillingOnlyReportingDetailsCreated(externalTransactionToken);
        else billing.BillingServiceError("CreateAlternativeBillingOnlyReportingDetails", result.debugMessage);
    }
}
