/*
 * Serves one procedure, selector 24, that takes an index and makes three calls on component
 * Lit1068. The first passes the index, the form-environment value Lit298, Lit1386 and Lit174. The
 * second passes the index and Lit27. The third passes the index and the list item at that index,
 * and its reply is returned. The list field must be set before the call. readComponentValue
 * separately passes one value to method Lit1409 of Lit1068.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame15 extends ModuleBody {
  final ModuleMethod setColorListItemProc;
  /**
   * Never assigned here; it has to hold a list before setColorListItem is called.
   */
  Object רשימת_הצבעים_הדינמיים;

  public Screen1$frame15() {
    // Selector 24; arity 4097 allows exactly one argument.
    this.setColorListItemProc = new ModuleMethod(this, 24, null, 4097);
  }

  static Object readComponentValue(Object value) throws Throwable {
    // Returns the reply of method Lit1409 on Lit1068 for the given value.
    return runtime.callComponentMethod(Screen1.Lit1068, Screen1.Lit1409, LList.list1(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : value), Screen1.Lit1419);
  }

  // A Package value marks a variable that is not bound yet
  Object setColorListItem(Object index) throws Throwable {
    Object colorList;
    Object itemIndex;
    // Evaluated once; it stays true for the later checks even after index is overwritten by the
    // error result.
    boolean unbound = index instanceof Package;
    // The environment lookup is done on each call, not cached.
    runtime.callComponentMethod(Screen1.Lit1068, Screen1.Lit1385, LList.list4(unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable") : index, runtime.lookupInCurrentFormEnvironment(Screen1.Lit298), Screen1.Lit1386, Screen1.Lit174), Screen1.Lit1421);
    runtime.callComponentMethod(Screen1.Lit1068, Screen1.Lit1388, LList.list2(unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable") : index, Screen1.Lit27), Screen1.Lit1422);
    SimpleSymbol component = Screen1.Lit1068;
    SimpleSymbol method = Screen1.Lit1069;
    if (unbound) {
      index = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable");
    }
    ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnget$Mnitem;
    Object listValue = this.רשימת_הצבעים_הדינמיים;
    // An unassigned list takes the error path before any lookup.
    if (listValue instanceof Package) {
      colorList = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1382), " is not bound in the current context"), "Unbound Variable");
    } else {
      colorList = listValue;
    }
    if (unbound) {
      itemIndex = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable");
    } else {
      itemIndex = index;
    }
    // The item lookup is evaluated first and then passed with the index to Lit1069; that call's
    // reply is returned.
    return runtime.callComponentMethod(component, method, LList.list2(index, runtime.callYailPrimitive(moduleMethod, LList.list2(colorList, itemIndex), Screen1.Lit1423, "select list item")), Screen1.Lit1424);
  }

  @Override // gnu.expr.ModuleBody
  public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
    // Calls with any other selector fall through to ModuleBody.
    if (moduleMethod.selector != 24) {
      return super.match1(moduleMethod, value, callContext);
    }
    callContext.value1 = value;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override // gnu.expr.ModuleBody
  public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
    if (moduleMethod.selector != 24) {
      return super.apply1(moduleMethod, value);
    }
    // Hands back the result of the last component call.
    return setColorListItem(value);
  }
}
