package com.rentenor.googleplaybilling.repacked;

/** A subscription update: the purchase token of the subscription replaced, the replacement mode and the account id. */
public final class SubscriptionUpdateParams {
    public final String oldPurchaseToken;
    public final int replacementMode;
    public final String obfuscatedAccountId;

    /**
     * Package-private, so code outside the package gets one through
     * SubscriptionUpdateBuilder.build(). Values are copied, so later builder changes do not show
     * here.
     */
    SubscriptionUpdateParams(SubscriptionUpdateBuilder builder) {
        this.oldPurchaseToken = builder.oldPurchaseToken;
        this.replacementMode = builder.replacementMode;
        this.obfuscatedAccountId = builder.obfuscatedAccountId;
    }
}
