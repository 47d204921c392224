package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Hears that the alternative billing only dialog flow finished; a failure is a BillingServiceError. */
public final class AlternativeInfoDialogListener {
    private final GooglePlayBilling billing;

    public AlternativeInfoDialogListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    void onAlternativeBillingOnlyInformationDialogResponse(BillingFlowResult result) {
        // A failure reports only the debug message under ShowAlternativeBillingOnlyInfoDialog. The
        // response code is not passed on.
        if (result.responseCode == 0) billing.AlternativeBillingOnlyInfoDialogShowed();
        else billing.BillingServiceError("ShowAlternativeBillingOnlyInfoDialog", result.debugMessage);
    }
}
