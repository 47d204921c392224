package com.rentenor.googleplaybilling.repacked;

/** A consume request: the token of the purchase to consume. */
public final class ConsumeParams {
    /**
     * Only the builder makes these, and the billing client reads the token directly.
     */
    final String purchaseToken;

    ConsumeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
