/*
 * Listener built for one acknowledgement. It keeps the purchase token because the callback
 * receives only a BillingResult. It then raises Acknowledged or ErrorOccurred on the activity's UI
 * thread.
 */
package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.cyreza.TaifunBilling.TaifunBilling;

/** Reports the outcome of acknowledging one purchase: Acknowledged with its token, or ErrorOccurred. */
public class AcknowledgeResponseListener implements AcknowledgePurchaseResponseListener {
    private final TaifunBilling taifunBilling;
    /**
     * Needed because onAcknowledgePurchaseResponse gets no token; Acknowledged reports this stored
     * value.
     */
    private final String purchaseToken;

    public AcknowledgeResponseListener(TaifunBilling taifunBilling, String purchaseToken) {
        this.taifunBilling = taifunBilling;
        this.purchaseToken = purchaseToken;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        // Read on the callback's thread, so the posted lambda needs only the int.
        final int errCode = billingResult.getResponseCode();
        TaifunBilling.getActivity(taifunBilling).runOnUiThread(() -> {
            // OK is the only success; any other code becomes its text through
            // billingResponseToString, tagged Acknowledge.
            if (errCode == BillingClient.BillingResponseCode.OK)
                taifunBilling.Acknowledged(purchaseToken);
            else
                taifunBilling.ErrorOccurred(TaifunBilling.billingResponseToString(errCode), "Acknowledge");
        });
    }
}
