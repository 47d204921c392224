package com.rentenor.googleplaybilling.repacked;

/** One product of a product details query. */
public final class ProductQueryItem {
    final String productId;
    final String productType;

    /**
     * Either value may be null; nothing here checks them.
     */
    ProductQueryItem(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
