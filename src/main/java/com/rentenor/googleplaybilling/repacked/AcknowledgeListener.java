package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.function.Consumer;

/** Hears how Acknowledge's request for a purchase ended, as {@link AcknowledgeWithListener} does for its token. */
public final class AcknowledgeListener implements Consumer<BillingFlowResult> {
    private final AcknowledgeWithListener listener;

    public AcknowledgeListener(GooglePlayBilling billing, PurchaseInfo purchase) {
        // The token comes from the "token" key, else from "purchaseToken". With neither, optString
        // gives an empty string.
        listener = new AcknowledgeWithListener(billing, purchase.json.optString("token", purchase.json.optString("purchaseToken")));
    }

    @Override
    public void accept(BillingFlowResult result) {
        listener.accept(result);
    }
}
