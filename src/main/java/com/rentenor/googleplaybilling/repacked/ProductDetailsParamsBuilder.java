/*
 * Collects a product's details and an offer token, then checks them before building
 * ProductDetailsParams from the builder itself.
 */
package com.rentenor.googleplaybilling.repacked;

public final class ProductDetailsParamsBuilder {
    ProductDetailsInfo productDetails;
    public String offerToken;

    public ProductDetailsParamsBuilder(byte b) {
    }

    public final ProductDetailsParams build() {
        if(this.productDetails == null) {
            throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
        } else if(this.productDetails.subscriptionOffers != null && this.offerToken == null) {
            throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
        } else {
            return new ProductDetailsParams(this);
        }
    }

    public final ProductDetailsParamsBuilder setProductDetails(ProductDetailsInfo productDetail) {
        this.productDetails = productDetail;
        if(productDetail.getOfferDetails() != null) {
            OfferDetails offerDetails = productDetail.getOfferDetails();
            // A null token in the offer details keeps any token set earlier; a non-null one
            // replaces it, so setting offerToken after this call makes the caller's value win.
            if(offerDetails.offerToken != null) {
                this.offerToken = offerDetails.offerToken;
            }
        }

        return this;
    }
}
