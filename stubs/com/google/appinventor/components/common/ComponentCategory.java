/* Stand-in for App Inventor's runtime: the designer palette category of a component. */
package com.google.appinventor.components.common;

/**
 * This stub has only EXTENSION, while App Inventor's enum lists every palette category.
 */
public enum ComponentCategory {
  EXTENSION
}
