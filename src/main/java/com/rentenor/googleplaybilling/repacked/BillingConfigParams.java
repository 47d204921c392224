package com.rentenor.googleplaybilling.repacked;

/** The parameters of a billing config request; there are none. */
public final class BillingConfigParams {
    public BillingConfigParams(byte b) {
    }
}
