/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): an error code and message
 * handed to the listeners when an ad fails to load or show. */
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
  private final int code;
  private final String message;

  public IronSourceError(int code, String message) {
    this.code = code;
    this.message = message;
  }

  public int getErrorCode() {
    return code;
  }

  public String getErrorMessage() {
    return message;
  }
}
