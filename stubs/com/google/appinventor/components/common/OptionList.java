/* Stand-in for App Inventor's runtime: a block's drop-down of options, each with the value it stands for. */
package com.google.appinventor.components.common;

public interface OptionList<T> {
  T toUnderlyingValue();
}
