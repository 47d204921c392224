package com.rentenor.googleplaybilling.repacked;

/** The purchase token of the purchase to consume. */
public final class ConsumeParamsBuilder {
    public String purchaseToken;

    /**
     * The byte argument is not used. The token is passed on at build time as it is.
     */
    public ConsumeParamsBuilder(byte b) {
    }

    public ConsumeParams build() {
        return new ConsumeParams(purchaseToken);
    }
}
