/*
 * Mutable holder whose public fields are set one by one, then copied by build into an immutable
 * SubscriptionUpdateParams.
 */
package com.rentenor.googleplaybilling.repacked;

/** What a subscription update replaces and how. */
public final class SubscriptionUpdateBuilder {
    public String oldPurchaseToken;
    public int replacementMode;
    public String obfuscatedAccountId;

    public SubscriptionUpdateBuilder(byte b) {
    }

    public SubscriptionUpdateParams build() {
        return new SubscriptionUpdateParams(this);
    }
}
