package com.rentenor.googleplaybilling.repacked;

import java.util.ArrayList;

/** The parameters of a purchase flow: its products, personalized pricing and the subscription it replaces. */
public final class LaunchParamsBuilder {
    public ArrayList<?> productDetailsParamsList;
    public boolean isOfferPersonalized;
    public SubscriptionUpdateBuilder subscriptionUpdateParams;

    public LaunchParamsBuilder(byte b) {
    }

    /** The flow's parameters: items holds the {@link ProductDetailsParams}, acknowledged the personalized pricing. */
    public PurchaseInfo2 build() {
        PurchaseInfo2 params = new PurchaseInfo2((byte) 0);
        params.items = new ArrayList<>(productDetailsParamsList);
        params.acknowledged = isOfferPersonalized;
        params.productInfo = subscriptionUpdateParams == null ? null : subscriptionUpdateParams.build();
        return params;
    }
}
