/* Replacement for Google Play Billing Library 3 (com.android.billingclient.api), written for this project: the library is not served here. */
package com.android.billingclient.api;

/**
 * No debug message here, unlike the library's BillingResult, which has getDebugMessage.
 */
public final class BillingResult {
  private final int responseCode;

  BillingResult(int responseCode) {
    this.responseCode = responseCode;
  }

  public int getResponseCode() {
    return responseCode;
  }
}
