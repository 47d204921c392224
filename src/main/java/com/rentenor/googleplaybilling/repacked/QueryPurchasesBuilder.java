package com.rentenor.googleplaybilling.repacked;

/** The product type of an owned-purchases query. */
public final class QueryPurchasesBuilder {
    /**
     * Starts null; nothing here sets it, so the caller must assign it before building a
     * QueryPurchasesRequest.
     */
    public String productType;

    /**
     * The byte argument is ignored.
     */
    public QueryPurchasesBuilder(byte b) {
    }
}
