/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): told when init completes. */
package com.ironsource.mediationsdk.sdk;

public interface InitializationListener {
  void onInitializationComplete();
}
