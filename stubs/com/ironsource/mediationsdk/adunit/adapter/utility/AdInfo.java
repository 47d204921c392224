/* Stand-in for the ironSource ads SDK (com.ironsource.*, not served): the description of a
 * loaded ad handed to the listeners; the extension reads nothing from it. */
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
