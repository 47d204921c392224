/* Stand-in for App Inventor's runtime: the screen as the companion app (the live-testing REPL) runs it. */
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
