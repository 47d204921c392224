/*
 * Turns a purchase history answer into seven parallel lists, with one entry per purchase in the
 * order given, and fires GotPurchasesHistory. A nonzero code fires PurchasesHistoryResponseFailed
 * instead, and no list is built.
 */
package com.rentenor.googleplaybilling.repacked;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;

/** Hears GetPurchasesHistory's answer and fires GotPurchasesHistory with the lists of the purchases' fields. */
public final class PurchasesHistoryListener {
    private final GooglePlayBilling billing;

    public PurchasesHistoryListener(GooglePlayBilling billing) {
        this.billing = billing;
    }

    void onPurchaseHistoryResponse(BillingFlowResult result, List<PurchaseInfo> history) {
        if (result.responseCode != 0) {
            billing.PurchasesHistoryResponseFailed(result.responseCode, result.debugMessage, BillingResponseHelper.getResponseCodeName(result.responseCode));
            return;
        }
        List<Object> ids = new ArrayList<>(), types = new ArrayList<>(), tokens = new ArrayList<>(), orderIds = new ArrayList<>(),
            times = new ArrayList<>(), acknowledged = new ArrayList<>(), autoRenewing = new ArrayList<>();
        for (PurchaseInfo purchase : history) {
            // getProducts returns a one-element list, so get(0) is the purchase's productId, or an
            // empty string when that key is missing.
            ids.add(purchase.getProducts().get(0));
            types.add(purchase.json.optString("type"));
            // Reads token, falls back to purchaseToken, and gives an empty string when neither key
            // is present.
            tokens.add(purchase.json.optString("token", purchase.json.optString("purchaseToken")));
            orderIds.add(purchase.json.optString("orderId"));
            // A missing purchaseTime becomes 0.
            times.add(purchase.json.optLong("purchaseTime"));
            // A purchase without the acknowledged key counts as acknowledged, while a missing
            // autoRenewing reads as false.
            acknowledged.add(purchase.json.optBoolean("acknowledged", true));
            autoRenewing.add(purchase.json.optBoolean("autoRenewing"));
        }
        billing.GotPurchasesHistory(YailList.makeList(ids), YailList.makeList(types), YailList.makeList(tokens), YailList.makeList(orderIds),
            YailList.makeList(times), YailList.makeList(acknowledged), YailList.makeList(autoRenewing));
    }
}
