/*
 * Serves one procedure, selector 25, that takes an index and makes three calls on component
 * Lit1075. The first passes the index, the form-environment value Lit300, Lit1386 and Lit174. The
 * second passes the index with Lit27. The third passes the index with the item at that index of
 * the list field, and its reply is returned. The list field must be assigned first.
 * readComponentValue separately sends one value to method Lit1409 of Lit1075.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame16 extends ModuleBody {
  final ModuleMethod setLiveColorListItemProc;
  /**
   * No code here assigns it; it must contain a list before setLiveColorListItem runs.
   */
  Object רשימת_הצבעים_החיים;

  public Screen1$frame16() {
    // Selector 25 with arity 4097, so exactly one argument.
    this.setLiveColorListItemProc = new ModuleMethod(this, 25, null, 4097);
  }

  static Object readComponentValue(Object value) throws Throwable {
    // Returns what method Lit1409 of Lit1075 gives for value.
    return runtime.callComponentMethod(Screen1.Lit1075, Screen1.Lit1409, LList.list1(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : value), Screen1.Lit1502);
  }

  // A Package value marks a variable that is not bound yet
  Object setLiveColorListItem(Object index) throws Throwable {
    Object colorList;
    Object itemIndex;
    // Taken from the original argument once and reused for every later check, even after index is
    // replaced.
    boolean unbound = index instanceof Package;
    // Lit300 is looked up at call time, so changes to that binding take effect on the next call.
    runtime.callComponentMethod(Screen1.Lit1075, Screen1.Lit1385, LList.list4(unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable") : index, runtime.lookupInCurrentFormEnvironment(Screen1.Lit300), Screen1.Lit1386, Screen1.Lit174), Screen1.Lit1504);
    runtime.callComponentMethod(Screen1.Lit1075, Screen1.Lit1388, LList.list2(unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable") : index, Screen1.Lit27), Screen1.Lit1505);
    SimpleSymbol component = Screen1.Lit1075;
    SimpleSymbol method = Screen1.Lit1069;
    if (unbound) {
      index = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable");
    }
    ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnget$Mnitem;
    Object listValue = this.רשימת_הצבעים_החיים;
    // An unassigned list takes the error path rather than the item lookup.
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
    // The list item is computed before the outer call; index and item go to Lit1069, and that
    // reply is the result.
    return runtime.callComponentMethod(component, method, LList.list2(index, runtime.callYailPrimitive(moduleMethod, LList.list2(colorList, itemIndex), Screen1.Lit1506, "select list item")), Screen1.Lit1507);
  }

  @Override // gnu.expr.ModuleBody
  public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
    // Only selector 25 is accepted; other one-argument calls go to ModuleBody.
    if (moduleMethod.selector != 25) {
      return super.match1(moduleMethod, value, callContext);
    }
    callContext.value1 = value;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override // gnu.expr.ModuleBody
  public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
    if (moduleMethod.selector != 25) {
      return super.apply1(moduleMethod, value);
    }
    // Returns the final component call's result.
    return setLiveColorListItem(value);
  }
}
