package com.rentenor.googleplaybilling.repacked;

/** An owned-purchases query of one product type. */
public final class QueryPurchasesRequest {
    final String productType;

    /**
     * productType is copied now, so later changes to the builder do not reach this request.
     */
    public QueryPurchasesRequest(QueryPurchasesBuilder builder) {
        this.productType = builder.productType;
    }
}
