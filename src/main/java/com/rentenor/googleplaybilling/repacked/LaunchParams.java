/*
 * Holds the fields one purchase launch carries: a token, a sku, a product-details list, offer and
 * renewal flags, update parameters and purchase details.
 */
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

    LaunchParams(byte b) {
    }
}
