package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.function.BiConsumer;

/** Hears how a consume request ended and fires ConsumeSuccess or ConsumeFailed with the purchase token. */
public class ConsumeResponseListener implements BiConsumer<BillingFlowResult, String> {
    private final GooglePlayBilling billing;

    public ConsumeResponseListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void accept(BillingFlowResult result, String purchaseToken) {
        // Code 0 fires ConsumeSuccess. Any other code passes its number, message and name, e.g. 5
        // gives DEVELOPER_ERROR.
        if (result.responseCode == 0) billing.ConsumeSuccess(purchaseToken);
        else billing.ConsumeFailed(purchaseToken, result.responseCode, result.debugMessage, BillingResponseHelper.getResponseCodeName(result.responseCode));
    }
}
