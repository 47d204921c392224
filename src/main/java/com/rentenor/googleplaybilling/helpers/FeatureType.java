/*
 * Maps each feature choice to the string handed to the billing client; the mapping is fixed per
 * constant and read only through toUnderlyingValue.
 */
package com.rentenor.googleplaybilling.helpers;

import com.google.appinventor.components.common.OptionList;

/** The billing features IsFeatureSupported asks about, with the billing client's feature values. */
public enum FeatureType implements OptionList<String> {
    Subscriptions("subscriptions"),
    SubscriptionsUpdate("subscriptionsUpdate"),
    PriceChangeConfirmation("priceChangeConfirmation"),
    InAppMessaging("bbb"),
    ProductDetails("fff"),
    BillingConfig("ggg"),
    AlternativeBillingOnly("jjj"),
    ExternalOffer("kkk");

    /**
     * Set once by the constructor; BillingClientWrapper.isFeatureSupported ignores the string it
     * is given and answers from the connection alone.
     */
    private final String value;

    FeatureType(String value) {
        this.value = value;
    }

    @Override
    public String toUnderlyingValue() {
        return value;
    }
}
