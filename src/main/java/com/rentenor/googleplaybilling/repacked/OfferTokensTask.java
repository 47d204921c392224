/*
 * Collects a subscription's offer tokens in offer order on the thread that runs the task. It then
 * hands the finished list to GotOfferTokens on the activity's UI thread.
 */
package com.rentenor.googleplaybilling.repacked;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;

/** Gathers the offer tokens of a subscription's offers, one per offer, and fires GotOfferTokens on the UI thread. */
public final class OfferTokensTask implements Runnable {
    private final GooglePlayBilling billing;
    private final ProductDetailsInfo productDetails;

    public OfferTokensTask(GooglePlayBilling billing, Object productDetails) {
        this.billing = billing;
        // The cast is done here, so an object that is not a ProductDetailsInfo fails with
        // ClassCastException when the task is built, before run.
        this.productDetails = (ProductDetailsInfo) productDetails;
    }

    @Override
    public void run() {
        List<Object> values = new ArrayList<>();
        // A product without subscription offers yields an empty list rather than an error.
        for (ProductDetailsInfo.SubscriptionOffer offer : productDetails.subscriptionOfferDetails) {
            values.add(offer.offerToken);
        }
        YailList list = YailList.makeList(values);
        GooglePlayBilling.getActivity(billing).runOnUiThread(() -> billing.GotOfferTokens(list));
    }
}
