/*
 * Serves one procedure, selector 26, that takes an index and makes three calls on component
 * Lit1075. The first passes the index, the form-environment value Lit300, Lit1386 and Lit174. The
 * second passes the index and Lit27. The third passes the index and the list item at that index,
 * and its reply is returned. The list field must be filled before the call. readComponentValue
 * separately passes one value to method Lit1409 of Lit1075.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame17 extends ModuleBody {
  final ModuleMethod setLiveColorListItemProc;
  /**
   * Not set within this class; it must be a list before setLiveColorListItem is called.
   */
  Object רשימת_הצבעים_החיים;

  public Screen1$frame17() {
    // Selector 26; 4097 packs min and max of one argument.
    this.setLiveColorListItemProc = new ModuleMethod(this, 26, null, 4097);
  }

  static Object readComponentValue(Object value) throws Throwable {
    // Returns the reply of Lit1409 on Lit1075 for the given value.
    return runtime.callComponentMethod(Screen1.Lit1075, Screen1.Lit1409, LList.list1(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : value), Screen1.Lit1509);
  }

  // A Package value marks a variable that is not bound yet
  Object setLiveColorListItem(Object index) throws Throwable {
    Object colorList;
    Object itemIndex;
    // Fixed from the incoming argument; the later checks rely on it even after index is
    // reassigned.
    boolean unbound = index instanceof Package;
    // The Lit300 lookup is repeated on every call.
    runtime.callComponentMethod(Screen1.Lit1075, Screen1.Lit1385, LList.list4(unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable") : index, runtime.lookupInCurrentFormEnvironment(Screen1.Lit300), Screen1.Lit1386, Screen1.Lit174), Screen1.Lit1511);
    runtime.callComponentMethod(Screen1.Lit1075, Screen1.Lit1388, LList.list2(unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable") : index, Screen1.Lit27), Screen1.Lit1512);
    SimpleSymbol component = Screen1.Lit1075;
    SimpleSymbol method = Screen1.Lit1069;
    if (unbound) {
      index = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable");
    }
    ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnget$Mnitem;
    Object listValue = this.רשימת_הצבעים_החיים;
    // An unassigned list goes to the error path before the lookup.
    if (listValue instanceof Package) {
      colorList = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1428), " is not bound in the current context"), "Unbound Variable");
    } else {
      colorList = listValue;
    }
    if (unbound) {
      itemIndex = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable");
    } else {
      itemIndex = index;
    }
    // The list item is fetched first; index and item are passed to Lit1069, whose reply is
    // returned.
    return runtime.callComponentMethod(component, method, LList.list2(index, runtime.callYailPrimitive(moduleMethod, LList.list2(colorList, itemIndex), Screen1.Lit1513, "select list item")), Screen1.Lit1514);
  }

  @Override // gnu.expr.ModuleBody
  public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
    // Other selectors are delegated to ModuleBody.
    if (moduleMethod.selector != 26) {
      return super.match1(moduleMethod, value, callContext);
    }
    callContext.value1 = value;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override // gnu.expr.ModuleBody
  public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
    if (moduleMethod.selector != 26) {
      return super.apply1(moduleMethod, value);
    }
    // Returns the reply of the last component call.
    return setLiveColorListItem(value);
  }
}
