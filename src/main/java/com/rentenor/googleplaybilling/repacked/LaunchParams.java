package com.rentenor.googleplaybilling.repacked;

import java.util.ArrayList;

public final class LaunchParams {
    String token;
    String sku;
    ArrayList productDetailsParamsList;
    boolean isOfferPersonalized;
    SubscriptionUpdateParams subscriptionUpdateParams;
    PurchaseDetails details;
    boolean autoRenewing;

    private LaunchParams() {
        // Throwing here keeps this no-argument constructor from ever producing an instance; the
        // byte overload is the only usable one.
        throw null;
    }

    LaunchParams(byte b) {
    }
}
