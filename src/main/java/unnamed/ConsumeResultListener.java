/*
 * Consume callback that needs no stored token, because the client passes the consumed token back
 * with the result. The outcome is raised on the activity's UI thread as Consumed or ErrorOccurred.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.cyreza.TaifunBilling.TaifunBilling;

/** Reports the outcome of consuming a purchase: Consumed with its token, or ErrorOccurred. */
public class ConsumeResultListener implements ConsumeResponseListener {
    private final TaifunBilling taifunBilling;

    public ConsumeResultListener(TaifunBilling taifunBilling) {
        this.taifunBilling = taifunBilling;
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, final String purchaseToken) {
        // Read on the callback's thread, so the posted lambda needs only the int and the token.
        final int errCode = billingResult.getResponseCode();
        TaifunBilling.getActivity(taifunBilling).runOnUiThread(() -> {
            // Any code other than OK is reported as its text, tagged Consume.
            if (errCode == BillingClient.BillingResponseCode.OK)
                taifunBilling.Consumed(purchaseToken);
            else
                taifunBilling.ErrorOccurred(TaifunBilling.billingResponseToString(errCode), "Consume");
        });
    }
}
