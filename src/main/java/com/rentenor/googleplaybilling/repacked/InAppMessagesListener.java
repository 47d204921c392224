package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Hears how ShowInAppMessages ended and fires InAppMessageResponse with the recovered subscription's token, if any. */
public final class InAppMessagesListener {
    private final GooglePlayBilling billing;

    public InAppMessagesListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    void onInAppMessageResponse(int responseCode, String purchaseToken) {
        // The event takes the token first, then the code. The token may be null.
        billing.InAppMessageResponse(purchaseToken, responseCode);
    }
}
