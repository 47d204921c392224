package com.rentenor.googleplaybilling.repacked;

import java.util.ArrayList;

public final class PurchaseInfo2 {
    String token;
    String sku;
    ArrayList items;
    boolean acknowledged;
    SubscriptionUpdateParams productInfo;
    PurchaseDetails details;
    boolean autoRenewing;

    private PurchaseInfo2() {
        // Throwing here keeps this no-argument constructor from ever producing an instance; the
        // byte overload is the only usable one.
        throw null;
    }

    PurchaseInfo2(byte b) {
    }
}
