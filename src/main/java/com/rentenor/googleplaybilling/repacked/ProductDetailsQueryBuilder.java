/*
 * Holds the product list for a details query; setProductList returns the builder so calls can
 * chain, and ProductDetailsQueryParams copies the list.
 */
package com.rentenor.googleplaybilling.repacked;

import java.util.List;

/** The products of a product details query. */
public final class ProductDetailsQueryBuilder {
    List<?> productList;

    public ProductDetailsQueryBuilder(byte b) {
    }

    public ProductDetailsQueryBuilder setProductList(List<?> productList) {
        this.productList = productList;
        return this;
    }
}
