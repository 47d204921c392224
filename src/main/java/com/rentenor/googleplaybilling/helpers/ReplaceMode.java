package com.rentenor.googleplaybilling.helpers;

import com.google.appinventor.components.common.OptionList;

/** How LaunchSubscriptionUpdateFlow replaces the old subscription, with the billing client's replacement mode values. */
public enum ReplaceMode implements OptionList<Integer> {
    /**
     * The numbers are the client's mode values, not positions. They skip 4, so ordinal() can't
     * stand in for them.
     */
    WithTimeProration(1),
    ChargeProratedPrice(2),
    WithoutProration(3),
    ChargeFullPrice(5),
    Deferred(6);

    private final int value;

    ReplaceMode(int value) {
        this.value = value;
    }

    @Override
    public Integer toUnderlyingValue() {
        return value;
    }
}
