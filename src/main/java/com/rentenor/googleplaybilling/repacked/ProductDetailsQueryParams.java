package com.rentenor.googleplaybilling.repacked;

import java.util.ArrayList;
import java.util.List;

/** A product details query: the {@link ProductQueryItem}s asked for. */
public final class ProductDetailsQueryParams {
    final List<?> productList;

    public ProductDetailsQueryParams(ProductDetailsQueryBuilder builder) {
        // Copied, so the builder's list can change afterwards; a null list throws
        // NullPointerException.
        this.productList = new ArrayList<>(builder.productList);
    }
}
