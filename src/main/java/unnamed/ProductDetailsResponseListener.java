package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.cyreza.TaifunBilling.TaifunBilling;

import java.util.List;

/**
 * Receives the details ProductDetails asked for. When Purchase asked for them, the billing flow is
 * launched with them; otherwise they go to the app through GotProductDetails. A failed query or
 * an id the store does not offer ends in ErrorOccurred (and ends a Purchase request).
 */
public class ProductDetailsResponseListener implements SkuDetailsResponseListener {
    private final TaifunBilling taifunBilling;

    public ProductDetailsResponseListener(TaifunBilling taifunBilling) {
        this.taifunBilling = taifunBilling;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, final List<SkuDetails> skuDetailsList) {
        final int errCode = billingResult.getResponseCode();
        // The flag is read inside the UI-thread task, so it is the value when the answer is
        // handled.
        TaifunBilling.getActivity(taifunBilling).runOnUiThread(() -> {
            boolean requested = TaifunBilling.isPurchaseRequested(taifunBilling);
            // An OK result with a null or empty list still fails, because the id is not offered.
            if (errCode != BillingClient.BillingResponseCode.OK || skuDetailsList == null || skuDetailsList.isEmpty()) {
                // Only the Purchase flag is cleared; a pending Subscribe request is left as it is.
                TaifunBilling.clearPurchaseRequested(taifunBilling);
                // A non-OK code is reported by name. OK with no details is reported as "ProductId
                // not found", under Purchase when one was waiting.
                taifunBilling.ErrorOccurred(errCode != BillingClient.BillingResponseCode.OK
                                ? TaifunBilling.billingResponseToString(errCode) : "ProductId not found",
                        requested ? "Purchase" : "ProductDetails");
            } else if (requested)
                TaifunBilling.launchBillingFlow(taifunBilling, skuDetailsList.get(0));
            else {
                // Only the first entry is used; any others are ignored.
                SkuDetails details = skuDetailsList.get(0);
                taifunBilling.GotProductDetails(details.getSku(), details.getTitle(),
                        details.getDescription(), details.getPrice(), details.getPriceCurrencyCode());
            }
        });
    }
}
