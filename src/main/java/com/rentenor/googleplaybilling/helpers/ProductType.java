package com.rentenor.googleplaybilling.helpers;

import com.google.appinventor.components.common.OptionList;

/** The product types of the helper blocks: one-time (in-app) products and subscriptions. */
public enum ProductType implements OptionList<String> {
    /**
     * These strings are what the billing client receives as the product type, and what
     * fromUnderlyingValue matches against.
     */
    InApp("inapp"),
    Subs("subs");

    private final String value;

    ProductType(String value) {
        this.value = value;
    }

    @Override
    public String toUnderlyingValue() {
        return value;
    }

    /** The type with that underlying value, or null. */
    public static ProductType fromUnderlyingValue(String value) {
        for (ProductType type : values()) {
            // Matching ignores case, so "INAPP" gives InApp. A null value matches nothing, since
            // equalsIgnoreCase(null) is false.
            if (type.value.equalsIgnoreCase(value)) return type;
        }
        // An unknown or null value gives null rather than an exception.
        return null;
    }
}
