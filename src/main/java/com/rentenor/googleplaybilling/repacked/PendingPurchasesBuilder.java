package com.rentenor.googleplaybilling.repacked;

/** Which purchases may be pending: one-time products and prepaid plans. */
public final class PendingPurchasesBuilder {
    /**
     * Both flags start false; a PendingPurchasesParams constructor argument exists only for
     * prepaid plans.
     */
    public boolean oneTimeProductsEnabled;
    public boolean prepaidPlansEnabled;

    public PendingPurchasesBuilder(byte b) {
    }
}
