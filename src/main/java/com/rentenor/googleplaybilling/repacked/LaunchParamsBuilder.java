package com.rentenor.googleplaybilling.repacked;

import java.util.ArrayList;

/** The parameters of a purchase flow: its products, personalized pricing and the subscription it replaces. */
public final class LaunchParamsBuilder {
    public ArrayList<?> productDetailsParamsList;
    public boolean isOfferPersonalized;
    public SubscriptionUpdateBuilder subscriptionUpdateParams;

    public LaunchParamsBuilder(byte b) {
    }

    /** The flow's parameters as this builder holds them; the list holds {@link ProductDetailsParams}. */
    public LaunchParams build() {
        LaunchParams params = new LaunchParams((byte) 0);
        // Copied, so later changes to the builder's list don't reach the built params; a null list
        // throws NullPointerException.
        params.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
        params.isOfferPersonalized = isOfferPersonalized;
        // With no update params this stays null; no empty update is built.
        params.subscriptionUpdateParams = subscriptionUpdateParams == null ? null : subscriptionUpdateParams.build();
        return params;
    }
}
