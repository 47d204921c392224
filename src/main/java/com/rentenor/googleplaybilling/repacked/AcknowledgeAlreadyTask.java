package com.rentenor.googleplaybilling.repacked;

import com.rentenor.googleplaybilling.GooglePlayBilling;

/** Reports a purchase Acknowledge found already acknowledged as an acknowledge success. */
public final class AcknowledgeAlreadyTask implements Runnable {
    private final GooglePlayBilling billing;

    public AcknowledgeAlreadyTask(GooglePlayBilling billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // This text goes where AcknowledgeSuccess otherwise takes a purchase token, so a handler
        // can't treat the argument as a token.
        billing.AcknowledgeSuccess("purchase is already acknowledged!");
    }
}
