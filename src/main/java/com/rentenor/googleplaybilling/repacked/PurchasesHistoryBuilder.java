package com.rentenor.googleplaybilling.repacked;

/** The product type of a purchase history query. */
public final class PurchasesHistoryBuilder {
    /**
     * Null until set; PurchasesHistoryParams copies the value as it stands.
     */
    public String productType;

    public PurchasesHistoryBuilder(byte b) {
    }
}
