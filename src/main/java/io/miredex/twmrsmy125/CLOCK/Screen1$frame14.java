/*
 * Serves one procedure, selector 23, that takes an index and makes three calls on component
 * Lit1068. The first passes the index, a value looked up from the form environment, Lit1386 and
 * Lit174. The second passes the index with Lit27. The third passes the index with the item at that
 * index of the list field, and its result is returned. The list field must be assigned before the
 * call. readComponentValue is a separate static helper that passes one value to method Lit1409 of
 * the same component.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.SimpleSymbol;

import kawa.lib.strings;

public class Screen1$frame14 extends ModuleBody {
  final ModuleMethod setColorListItemProc;
  /**
   * Not assigned within this class; it must hold a list before setColorListItem runs.
   */
  Object רשימת_הצבעים_הדינמיים;

  public Screen1$frame14() {
    // Selector 23 with arity 4097, meaning exactly one argument.
    this.setColorListItemProc = new ModuleMethod(this, 23, null, 4097);
  }

  /**
   * Passes value to method Lit1409 of Lit1068 and returns that call's result.
   */
  static Object readComponentValue(Object value) throws Throwable {
    return runtime.callComponentMethod(Screen1.Lit1068, Screen1.Lit1409, LList.list1(value instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit1410), " is not bound in the current context"), "Unbound Variable") : value), Screen1.Lit1411);
  }

  // A Package value marks a variable that is not bound yet
  Object setColorListItem(Object index) throws Throwable {
    Object colorList;
    Object itemIndex;
    // Computed once from the original argument; every later unbound test uses this flag, even
    // after index is replaced below.
    boolean unbound = index instanceof Package;
    // The Lit298 lookup runs on each call, so it sees the form environment's current binding.
    runtime.callComponentMethod(Screen1.Lit1068, Screen1.Lit1385, LList.list4(unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable") : index, runtime.lookupInCurrentFormEnvironment(Screen1.Lit298), Screen1.Lit1386, Screen1.Lit174), Screen1.Lit1414);
    runtime.callComponentMethod(Screen1.Lit1068, Screen1.Lit1388, LList.list2(unbound ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable") : index, Screen1.Lit27), Screen1.Lit1415);
    SimpleSymbol component = Screen1.Lit1068;
    SimpleSymbol method = Screen1.Lit1069;
    if (unbound) {
      index = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit824), " is not bound in the current context"), "Unbound Variable");
    }
    ModuleMethod moduleMethod = runtime.yail$Mnlist$Mnget$Mnitem;
    Object listValue = this.רשימת_הצבעים_הדינמיים;
    // An unassigned list goes to the error path instead of the lookup.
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
    // The list item is fetched before the outer call; the index and that item become the two
    // arguments to Lit1069, whose reply is the method's result.
    return runtime.callComponentMethod(component, method, LList.list2(index, runtime.callYailPrimitive(moduleMethod, LList.list2(colorList, itemIndex), Screen1.Lit1416, "select list item")), Screen1.Lit1417);
  }

  @Override // gnu.expr.ModuleBody
  public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
    // Only selector 23 is handled; other one-argument calls go to ModuleBody.
    if (moduleMethod.selector != 23) {
      return super.match1(moduleMethod, value, callContext);
    }
    callContext.value1 = value;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override // gnu.expr.ModuleBody
  public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
    if (moduleMethod.selector != 23) {
      return super.apply1(moduleMethod, value);
    }
    // Returns whatever the final component call produced.
    return setColorListItem(value);
  }
}
