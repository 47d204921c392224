package com.rentenor.googleplaybilling.repacked;

/** Pending purchases as the client supports them: always for one-time products, for prepaid plans when asked. */
public final class PendingPurchasesParams {
    /**
     * Fixed true: no constructor can turn off pending one-time purchases.
     */
    public final boolean oneTimeProductsEnabled = true;
    public final boolean prepaidPlansEnabled;

    public PendingPurchasesParams(boolean prepaidPlansEnabled) {
        this.prepaidPlansEnabled = prepaidPlansEnabled;
    }
}
