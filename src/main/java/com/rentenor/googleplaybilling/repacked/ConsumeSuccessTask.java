package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports a purchase Consume found already consumed as a consume success. */
public final class ConsumeSuccessTask implements Runnable {
    private final GooglePlayBilling billing;

    public ConsumeSuccessTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // This text goes where ConsumeSuccess otherwise takes a purchase token, so a handler can't
        // treat it as a token.
        billing.ConsumeSuccess("purchase is already consumed!");
    }
}
