/*
 * Runnable that reads a purchase's JSON and reports its token and a reduced state to the billing
 * object.
 */
package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

final class PurchaseTask implements Runnable{

    private final GooglePlayBilling billing;
    private final PurchaseInfo purchase;

    PurchaseTask(GooglePlayBilling billing, PurchaseInfo purchase) {
        this.billing = billing;
        this.purchase = purchase;
    }

    @Override
    public final void run() {
        // Prefers the "token" key and falls back to "purchaseToken" when "token" is absent.
        String token = purchase.json.optString("token", purchase.json.optString("purchaseToken"));
        int purchaseState = purchase.json.optInt("purchaseState", 1);
        // A raw state of 4 maps to 2, and any other value maps to 1, including a missing state,
        // which defaults to 1.
        int state = purchaseState == 4?2:1;
        billing.GotPurchase(purchase, token, state);
    }
}
