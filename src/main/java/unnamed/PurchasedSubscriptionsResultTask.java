/*
 * Subscription counterpart of the products result task. It holds the three id lists and the
 * purchases array, and fires GotPurchasedSubscriptions with them when run. The array becomes text
 * only then, so changes made to it before run are included.
 */
package unnamed;

import com.cyreza.TaifunBilling.TaifunBilling;

import java.util.List;

import org.json.JSONArray;

/**
 * Fires GotPurchasedSubscriptions with the product ids owned, those acknowledged and not, and the
 * purchases as a JSON array text (what PurchaseToken reads).
 */
public class PurchasedSubscriptionsResultTask implements Runnable {
    private final TaifunBilling taifunBilling;
    /**
     * Every owned subscription id; the lists are kept by reference here, not copied.
     */
    private final List<String> productIds;
    private final List<String> acknowledgedProductIds;
    private final List<String> notAcknowledgedProductIds;
    /**
     * Its text form can be passed to PurchaseToken to find a subscription's token.
     */
    private final JSONArray purchasesJson;

    public PurchasedSubscriptionsResultTask(TaifunBilling taifunBilling, List<String> productIds,
            List<String> acknowledgedProductIds, List<String> notAcknowledgedProductIds,
            JSONArray purchasesJson) {
        this.taifunBilling = taifunBilling;
        this.productIds = productIds;
        this.acknowledgedProductIds = acknowledgedProductIds;
        this.notAcknowledgedProductIds = notAcknowledgedProductIds;
        this.purchasesJson = purchasesJson;
    }

    @Override
    public void run() {
        // The not-acknowledged list is the third argument; the tests read it at that position.
        taifunBilling.GotPurchasedSubscriptions(productIds, acknowledgedProductIds,
                notAcknowledgedProductIds, purchasesJson.toString());
    }
}
