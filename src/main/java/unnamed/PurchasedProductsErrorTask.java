/*
 * Runnable that defers an error for a failed PurchasedProducts query until run. The numeric code
 * becomes text through billingResponseToString, and the report is tagged PurchasedProducts.
 */
package unnamed;

import com.cyreza.TaifunBilling.TaifunBilling;

/** Reports a failed PurchasedProducts query. */
public class PurchasedProductsErrorTask implements Runnable {
    private final TaifunBilling taifunBilling;
    private final int errCode;

    public PurchasedProductsErrorTask(TaifunBilling taifunBilling, int errCode) {
        this.taifunBilling = taifunBilling;
        this.errCode = errCode;
    }

    @Override
    public void run() {
        taifunBilling.ErrorOccurred(TaifunBilling.billingResponseToString(errCode), "PurchasedProducts");
    }
}
