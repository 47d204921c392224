package com.rentenor.googleplaybilling.repacked;

/** One product to ask the store about: its id and type. */
public final class ProductQueryItemBuilder {
    public String productId;
    public String productType;

    public ProductQueryItemBuilder(byte b) {
    }

    public ProductQueryItem build() {
        // Each build makes a new item; unset fields pass through as null.
        return new ProductQueryItem(productId, productType);
    }
}
