package com.rentenor.googleplaybilling.repacked;

import android.content.Context;

/** What a billing client is built from: the context, the listeners and the pending-purchase and alternative billing settings. */
public final class BillingClientBuilder {
    /**
     * The caller sets these fields, and they are read when the client is built.
     */
    public final Context context;
    public PurchasesUpdatedListener purchasesUpdatedListener;
    public PendingPurchasesParams pendingPurchasesParams;
    public boolean alternativeBillingOnly;
    public UserChoiceListenerTask userChoiceListener;

    public BillingClientBuilder(Context context) {
        this.context = context;
    }
}
