package com.rentenor.googleplaybilling.repacked;

/** The result of a billing request: the response code and a debug message. */
public final class BillingFlowResult {
    /**
     * Both fields are final, so a result cannot change after it is made.
     */
    public final int responseCode;
    public final String debugMessage;

    public BillingFlowResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
