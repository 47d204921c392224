/* Replacement for Google Play Billing Library 3 (com.android.billingclient.api), written for this project: the library is not served here. */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
  void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
