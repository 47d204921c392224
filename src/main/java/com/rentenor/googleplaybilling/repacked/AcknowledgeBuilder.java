package com.rentenor.googleplaybilling.repacked;

/** The purchase token of the purchase to acknowledge. */
public final class AcknowledgeBuilder {
    public String purchaseToken;

    /**
     * The byte argument is not used.
     */
    public AcknowledgeBuilder(byte b) {
    }

    /**
     * The token is read at build time and passed on as it is, null included.
     */
    public AcknowledgeParams build() {
        return new AcknowledgeParams(purchaseToken);
    }
}
