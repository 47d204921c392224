package com.rentenor.googleplaybilling.repacked;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;

/** Gathers the tags (a list per offer) of a subscription's offers, one per offer, and fires GotOfferTags on the UI thread. */
public final class OfferTagsTask implements Runnable {
    private final GooglePlayBilling billing;
    private final ProductDetailsInfo productDetails;

    public OfferTagsTask(GooglePlayBilling billing, Object productDetails) {
        this.billing = billing;
        // Any argument other than a ProductDetailsInfo fails here with ClassCastException.
        this.productDetails = (ProductDetailsInfo) productDetails;
    }

    @Override
    public void run() {
        List<Object> values = new ArrayList<>();
        for (ProductDetailsInfo.SubscriptionOffer offer : productDetails.subscriptionOfferDetails) {
            // Each entry is itself a list, so an offer without tags gives an empty list, not null.
            values.add(YailList.makeList(offer.offerTags));
        }
        YailList list = YailList.makeList(values);
        // Only the event is posted to the UI thread; the list is built wherever run runs.
        GooglePlayBilling.getActivity(billing).runOnUiThread(() -> billing.GotOfferTags(list));
    }
}
