/* Stand-in for App Inventor's runtime: a block-programmable component. */
package com.google.appinventor.components.runtime;

public interface Component {
}
