package com.rentenor.googleplaybilling.repacked;

/** Further details a purchase flow's parameters may carry; the flows launched here carry none. */
final class PurchaseDetails {
}
