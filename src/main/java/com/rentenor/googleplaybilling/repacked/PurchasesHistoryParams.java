package com.rentenor.googleplaybilling.repacked;

/** A purchase history query of one product type. */
public final class PurchasesHistoryParams {
    final String productType;

    public PurchasesHistoryParams(PurchasesHistoryBuilder builder) {
        // Copied once; later builder changes don't reach the query.
        this.productType = builder.productType;
    }
}
