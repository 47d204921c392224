/*
 * Reduces the client's availability result to a yes or no for the component.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Hears whether alternative billing only is available and fires AlternativeBillingOnlyAvailability. */
public final class AlternativeAvailabilityListener {
    private final GooglePlayBilling billing;

    public AlternativeAvailabilityListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    void onAlternativeBillingOnlyAvailabilityResponse(BillingFlowResult result) {
        // Any non-zero code, such as -1 when disconnected or 5 when the client was not made for
        // alternative billing only, reports false, and the debug message is dropped.
        billing.AlternativeBillingOnlyAvailability(result.responseCode == 0);
    }
}
