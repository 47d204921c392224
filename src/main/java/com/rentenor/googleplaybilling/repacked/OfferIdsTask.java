package com.rentenor.googleplaybilling.repacked;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;

/** Gathers the offer ids (null for a base plan) of a subscription's offers, one per offer, and fires GotOfferIds on the UI thread. */
public final class OfferIdsTask implements Runnable {
    private final GooglePlayBilling billing;
    private final ProductDetailsInfo productDetails;

    public OfferIdsTask(GooglePlayBilling billing, Object productDetails) {
        this.billing = billing;
        // Any argument other than a ProductDetailsInfo fails here with ClassCastException.
        this.productDetails = (ProductDetailsInfo) productDetails;
    }

    @Override
    public void run() {
        List<Object> values = new ArrayList<>();
        for (ProductDetailsInfo.SubscriptionOffer offer : productDetails.subscriptionOfferDetails) {
            // Null for a base plan, whose offer id defaults to null.
            values.add(offer.offerId);
        }
        YailList list = YailList.makeList(values);
        // Only the event goes to the UI thread; the list is built wherever run runs.
        GooglePlayBilling.getActivity(billing).runOnUiThread(() -> billing.GotOfferIds(list));
    }
}
