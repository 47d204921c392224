package com.rentenor.googleplaybilling.repacked;

/** A billing config request; it carries no parameters. */
public final class BillingConfigRequestParams {
    public BillingConfigRequestParams(byte b) {
    }
}
