/*
 * Bridges the billing client's connection callbacks to app events. Both callbacks post their event
 * onto the activity's UI thread. A failed setup and a connection lost later both surface as
 * ErrorOccurred tagged StartConnection, so the app cannot tell them apart by the function name
 * alone.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.cyreza.TaifunBilling.TaifunBilling;

/**
 * Hears how StartConnection ended and tells the app: SetupFinished, or ErrorOccurred with the
 * reason. A connection lost later is reported as an error too.
 */
public class BillingSetupListener implements BillingClientStateListener {
    private final TaifunBilling taifunBilling;

    public BillingSetupListener(TaifunBilling taifunBilling) {
        this.taifunBilling = taifunBilling;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        // Read on the callback's thread, so the posted lambda needs only the int.
        final int errCode = billingResult.getResponseCode();
        TaifunBilling.getActivity(taifunBilling).runOnUiThread(() -> {
            // OK gives SetupFinished; any other code goes to ErrorOccurred with its text from
            // billingResponseToString.
            if (errCode == BillingClient.BillingResponseCode.OK)
                taifunBilling.SetupFinished();
            else
                taifunBilling.ErrorOccurred(TaifunBilling.billingResponseToString(errCode), "StartConnection");
        });
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Nothing here tries to reconnect. The loss is only reported, using the text for the
        // SERVICE_DISCONNECTED code because this callback carries no result.
        TaifunBilling.getActivity(taifunBilling).runOnUiThread(() -> taifunBilling.ErrorOccurred(
                TaifunBilling.billingResponseToString(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED),
                "StartConnection"));
    }
}
