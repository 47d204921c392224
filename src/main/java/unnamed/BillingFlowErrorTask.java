package unnamed;

import com.cyreza.TaifunBilling.TaifunBilling;

/**
 * Reports a billing flow that failed to launch or ended without a purchase, naming the block that
 * asked for it (Subscribe or Purchase), and ends that request.
 */
public class BillingFlowErrorTask implements Runnable {
    private final TaifunBilling taifunBilling;
    private final int errCode;

    public BillingFlowErrorTask(TaifunBilling taifunBilling, int errCode) {
        this.taifunBilling = taifunBilling;
        this.errCode = errCode;
    }

    @Override
    public void run() {
        // This must be read before the flags are cleared below. When neither flag is set, the
        // error is reported under Purchase.
        String function = TaifunBilling.isSubscribeRequested(taifunBilling) ? "Subscribe" : "Purchase";
        // Both flags are cleared so the next Purchase or Subscribe starts with no open request.
        TaifunBilling.clearPurchaseRequested(taifunBilling);
        TaifunBilling.clearSubscribeRequested(taifunBilling);
        taifunBilling.ErrorOccurred(TaifunBilling.billingResponseToString(errCode), function);
    }
}
