package com.rentenor.googleplaybilling.repacked;

/** An acknowledge request: the token of the purchase to acknowledge. */
public final class AcknowledgeParams {
    /**
     * Only the builder makes these, and the billing client reads the token directly.
     */
    final String purchaseToken;

    AcknowledgeParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }
}
