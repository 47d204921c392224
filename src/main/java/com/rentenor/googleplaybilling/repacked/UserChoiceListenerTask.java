package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Hears that the user chose alternative billing in a purchase flow offering the choice, and fires UserSelectedAlternativeBilling. */
public final class UserChoiceListenerTask {
    private final GooglePlayBilling billing;

    public UserChoiceListenerTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    /**
     * All six values are passed on in the same order. None of them is checked or changed, so
     * whatever the client gives reaches the event as it is.
     */
    void userSelectedAlternativeBilling(String externalTransactionToken, String originalExternalTransactionId, String productId,
                                        String productType, String offerToken, String purchaseToken) {
        billing.UserSelectedAlternativeBilling(externalTransactionToken, originalExternalTransactionId, productId, productType,
            offerToken, purchaseToken);
    }
}
