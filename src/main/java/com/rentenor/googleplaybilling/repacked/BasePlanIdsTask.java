/*
 * Reads a subscription's offer list, builds a YailList of base plan ids and hands it to the
 * component through the activity's UI thread.
 */
package com.rentenor.googleplaybilling.repacked;

import com.google.appinventor.components.runtime.util.YailList;
import com.rentenor.googleplaybilling.GooglePlayBilling;

import java.util.ArrayList;
import java.util.List;

/** Gathers the base plan ids of a subscription's offers, one per offer, and fires GotBasePlanIds on the UI thread. */
public final class BasePlanIdsTask implements Runnable {
    private final GooglePlayBilling billing;
    private final ProductDetailsInfo productDetails;

    public BasePlanIdsTask(GooglePlayBilling billing, Object productDetails) {
        this.billing = billing;
        // The cast happens at construction, so anything other than product details throws
        // ClassCastException before the task is ever run.
        this.productDetails = (ProductDetailsInfo) productDetails;
    }

    @Override
    public void run() {
        List<Object> values = new ArrayList<>();
        // Offers are taken in list order, so two offers on the same base plan give that id twice;
        // an empty offer list gives an empty list.
        for (ProductDetailsInfo.SubscriptionOffer offer : productDetails.subscriptionOfferDetails) {
            values.add(offer.basePlanId);
        }
        YailList list = YailList.makeList(values);
        // The list is built before posting, so the UI thread only fires the event.
        GooglePlayBilling.getActivity(billing).runOnUiThread(() -> billing.GotBasePlanIds(list));
    }
}
