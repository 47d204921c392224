/* Replacement for Google Play Billing Library 3 (com.android.billingclient.api), written for this project: the library is not served here. */
package com.android.billingclient.api;

public interface BillingClientStateListener {
  void onBillingSetupFinished(BillingResult billingResult);
  void onBillingServiceDisconnected();
}
