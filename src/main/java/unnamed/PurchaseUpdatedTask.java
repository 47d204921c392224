/*
 * Holds one purchase as plain values captured at construction, so run needs no Purchase object.
 * Run replays them as a PurchaseUpdated event. The numeric state is turned into words only when
 * run fires.
 */
package unnamed;

import com.cyreza.TaifunBilling.TaifunBilling;

/** Fires PurchaseUpdated for one purchase, with its state in words. */
public class PurchaseUpdatedTask implements Runnable {
    private final TaifunBilling taifunBilling;
    private final String productId;
    private final String purchaseToken;
    /**
     * Raw state code; describePurchaseState turns it into text such as Purchased or Pending, the
     * words the billing tests expect.
     */
    private final int purchaseState;
    private final boolean isAcknowledged;
    /**
     * The purchase's JSON text, passed through unchanged as the event's last argument.
     */
    private final String purchaseJson;

    public PurchaseUpdatedTask(TaifunBilling taifunBilling, String productId, String purchaseToken,
                               int purchaseState, boolean isAcknowledged, String purchaseJson) {
        this.taifunBilling = taifunBilling;
        this.productId = productId;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
        this.isAcknowledged = isAcknowledged;
        this.purchaseJson = purchaseJson;
    }

    @Override
    public void run() {
        taifunBilling.PurchaseUpdated(productId, purchaseToken,
                TaifunBilling.describePurchaseState(purchaseState), isAcknowledged, purchaseJson);
    }
}
