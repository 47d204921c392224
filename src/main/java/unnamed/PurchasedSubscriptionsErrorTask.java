/*
 * Runnable that defers an error for a failed PurchasedSubscriptions query until run. The code
 * becomes text through billingResponseToString, and the report is tagged PurchasedSubscriptions.
 */
package unnamed;

import com.cyreza.TaifunBilling.TaifunBilling;

/** Reports a failed PurchasedSubscriptions query. */
public class PurchasedSubscriptionsErrorTask implements Runnable {
    private final TaifunBilling taifunBilling;
    private final int errCode;

    public PurchasedSubscriptionsErrorTask(TaifunBilling taifunBilling, int errCode) {
        this.taifunBilling = taifunBilling;
        this.errCode = errCode;
    }

    @Override
    public void run() {
        taifunBilling.ErrorOccurred(TaifunBilling.billingResponseToString(errCode), "PurchasedSubscriptions");
    }
}
