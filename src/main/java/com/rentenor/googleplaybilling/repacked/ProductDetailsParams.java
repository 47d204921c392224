package com.rentenor.googleplaybilling.repacked;

/** One product of a purchase flow, with the offer token of the offer bought. */
public final class ProductDetailsParams {
    final ProductDetailsInfo productDetails;
    final String offerToken;

    /**
     * Copies the builder's fields once; later builder changes don't reach these.
     */
    ProductDetailsParams(ProductDetailsParamsBuilder builder) {
        this.productDetails = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
