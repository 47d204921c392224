/*
 * Listener for every purchase flow's result. An OK code with a non-null list ends any open
 * Purchase or Subscribe request, then passes each purchase to handlePurchase. Every other outcome,
 * including OK with a null list, is posted to the UI thread as a BillingFlowErrorTask. That task
 * reads the subscribe flag before clearing both flags.
 */
package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.cyreza.TaifunBilling.TaifunBilling;

import java.util.List;

/**
 * Receives the outcome of every billing flow: each purchase made goes to handlePurchase; a flow
 * that ends without one (cancelled, failed) is reported through BillingFlowErrorTask.
 */
public class PurchasesUpdatedHandler implements PurchasesUpdatedListener {
    private final TaifunBilling taifunBilling;

    public PurchasesUpdatedHandler(TaifunBilling taifunBilling) {
        this.taifunBilling = taifunBilling;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int errCode = billingResult.getResponseCode();
        // OK alone is not enough; a null list also goes to the error branch.
        if (errCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            // Clearing both flags ends the request. The details listeners check these flags to
            // choose between launching a flow and reporting details to the app.
            TaifunBilling.clearPurchaseRequested(taifunBilling);
            TaifunBilling.clearSubscribeRequested(taifunBilling);
            // Called directly, not posted, so any move onto the UI thread is left to
            // handlePurchase.
            for (Purchase purchase : purchases)
                TaifunBilling.handlePurchase(taifunBilling, purchase);
        } else
            TaifunBilling.getActivity(taifunBilling).runOnUiThread(
                    new BillingFlowErrorTask(taifunBilling, errCode));
    }
}
