/*
 * Turns the client's answer to an owned-purchases query into app events. A non-zero response code
 * stops at QueryPurchasesFailed. Otherwise the purchases are appended to the list shared with the
 * caller, and QueryPurchasesSuccess fires with six lists that run in step, so entry i of each
 * describes the same purchase. After that, every purchase in the shared list is posted to the UI
 * thread as a PurchaseTask.
 */
package com.rentenor.googleplaybilling.repacked;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;

/**
 * Hears QueryPurchases' answer: keeps the owned purchases in the list it was handed, fires QueryPurchasesSuccess with
 * their ids, tokens, types, order ids, times and acknowledgement, and hands each purchase to a {@link PurchaseTask}.
 */
public final class QueryPurchasesListener {
    private final GooglePlayBilling billing;
    /**
     * The final loop walks this whole list, not only this response's purchases, so anything
     * already in it is also handed to a PurchaseTask.
     */
    private final List<Object> purchases;

    public QueryPurchasesListener(GooglePlayBilling billing, List<Object> purchases) {
        this.billing = billing;
        this.purchases = purchases;
    }

    void onQueryPurchasesResponse(BillingFlowResult result, List<PurchaseInfo> owned) {
        // Zero is the only code treated as success; any other code is reported by name and nothing
        // is added.
        if (result.responseCode != 0) {
            billing.QueryPurchasesFailed(result.responseCode, result.debugMessage, BillingResponseHelper.getResponseCodeName(result.responseCode));
            return;
        }
        // Appended before the events fire, so the shared list already holds these purchases when
        // QueryPurchasesSuccess runs.
        purchases.addAll(owned);
        List<Object> ids = new ArrayList<>(), tokens = new ArrayList<>(), types = new ArrayList<>(), orderIds = new ArrayList<>(),
            times = new ArrayList<>(), acknowledged = new ArrayList<>();
        for (PurchaseInfo purchase : owned) {
            // Only the first product id of each purchase is reported, which keeps this list the
            // same length as the others.
            ids.add(purchase.getProducts().get(0));
            // A token field is preferred; purchaseToken is read only when token is absent.
            tokens.add(purchase.json.optString("token", purchase.json.optString("purchaseToken")));
            types.add(purchase.json.optString("type"));
            orderIds.add(purchase.json.optString("orderId"));
            times.add(purchase.json.optLong("purchaseTime"));
            // A purchase whose JSON has no acknowledged field is counted as acknowledged.
            acknowledged.add(purchase.json.optBoolean("acknowledged", true));
        }
        billing.QueryPurchasesSuccess(YailList.makeList(ids), YailList.makeList(tokens), YailList.makeList(types),
            YailList.makeList(orderIds), YailList.makeList(times), YailList.makeList(acknowledged), result.responseCode);
        // Posted only after the success event has fired.
        for (Object purchase : purchases) {
            GooglePlayBilling.getActivity(billing).runOnUiThread(new PurchaseTask(billing, (PurchaseInfo) purchase));
        }
    }
}
