/*
 * Keeps a color type and two running counters, and exposes three procedures to the YAIL runtime
 * through Kawa's selector dispatch. Zero-argument calls with selector 1 or 2 compare colorType
 * with one of two literals. A one-argument call with selector 3 passes a color to component method
 * Lit640 and adds Lit21 to the dark counter or to the bright counter, depending on whether the
 * reply is Boolean.FALSE. colorType and both counters must be assigned before these procedures
 * run; otherwise the unbound-variable error path is taken.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Values;

import kawa.lib.strings;

public class Screen1$frame0 extends ModuleBody {
  /**
   * Read only by checkColorTypeA and checkColorTypeB, so it must be set before either runs.
   */
  Object colorType;
  /**
   * Running totals changed only by lambda100proc, which adds Lit21 to exactly one of them per
   * call.
   */
  Object sumBrightColors;
  Object sumDarkColors;
  final ModuleMethod checkColorTypeAProc;
  final ModuleMethod checkColorTypeBProc;
  final ModuleMethod countColorProc;

  public Screen1$frame0() {
    // Selectors 1 to 3 link these procedure objects to the switch logic in match0, match1, apply0
    // and apply1 below. The last argument packs the arity as max << 12 | min, so 0 means no
    // arguments and 4097 (1 << 12 | 1) means exactly one.
    this.checkColorTypeAProc = new ModuleMethod(this, 1, null, 0);
    this.checkColorTypeBProc = new ModuleMethod(this, 2, null, 0);
    this.countColorProc = new ModuleMethod(this, 3, Screen1.Lit668, 4097);
  }

  /**
   * Compares property Lit630 of component Lit629 with Lit59 using YAIL equality and returns the
   * runtime's result object, not a Java boolean.
   */
  static Object checkFirstProperty() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit629, Screen1.Lit630), Screen1.Lit59), Screen1.Lit631, "=");
  }

  /**
   * Same comparison as checkFirstProperty; only the third argument to callYailPrimitive differs
   * (Lit632 instead of Lit631).
   */
  static Object checkSecondProperty() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit629, Screen1.Lit630), Screen1.Lit59), Screen1.Lit632, "=");
  }

  // A Package value marks a variable that is not bound yet
  public void lambda100proc(Object color) throws Throwable {
    Object brightSum;
    Object darkSum;
    // Any reply other than the exact Boolean.FALSE object counts as true and selects the dark
    // branch, including null or a number. Only FALSE falls through to the bright branch.
    if (runtime.callComponentMethod(Screen1.Lit639, Screen1.Lit640, LList.list1(color instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit657), " is not bound in the current context"), "Unbound Variable") : color), Screen1.Lit658) != Boolean.FALSE) {
      AddOp darkPlus = AddOp.$Pl;
      Object currentDark = this.sumDarkColors;
      // An unassigned counter goes to the error path instead of being added.
      if (currentDark instanceof Package) {
        darkSum = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit659), " is not bound in the current context"), "Unbound Variable");
      } else {
        darkSum = currentDark;
      }
      // Stores the sum back into the field; for example, a dark total of 3 becomes 3 + Lit21. The
      // early return leaves the bright total untouched.
      this.sumDarkColors = runtime.callYailPrimitive(darkPlus, LList.list2(darkSum, Screen1.Lit21), Screen1.Lit660, "+");
      return;
    }
    AddOp brightPlus = AddOp.$Pl;
    Object currentBright = this.sumBrightColors;
    if (currentBright instanceof Package) {
      brightSum = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit661), " is not bound in the current context"), "Unbound Variable");
    } else {
      brightSum = currentBright;
    }
    // Reached only when the component reply was Boolean.FALSE; mirrors the dark update with the
    // bright counter.
    this.sumBrightColors = runtime.callYailPrimitive(brightPlus, LList.list2(brightSum, Screen1.Lit21), Screen1.Lit662, "+");
  }

  /**
   * Tests colorType against Lit46 and returns the YAIL equality result object.
   */
  Object checkColorTypeA() throws Throwable {
    ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
    Object type = this.colorType;
    if (type instanceof Package) {
      type = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit624), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(moduleMethod, LList.list2(type, Screen1.Lit46), Screen1.Lit648, "=");
  }

  /**
   * Same test as checkColorTypeA, but against Lit10.
   */
  Object checkColorTypeB() throws Throwable {
    ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
    Object type = this.colorType;
    if (type instanceof Package) {
      type = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit624), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(moduleMethod, LList.list2(type, Screen1.Lit10), Screen1.Lit649, "=");
  }

  @Override // gnu.expr.ModuleBody
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    int selector = moduleMethod.selector;
    // Only selectors 1 and 2 take no arguments here; ModuleBody handles any other selector.
    if (selector != 1) {
      if (selector != 2) {
        return super.match0(moduleMethod, callContext);
      }
    }
    // Returning 0 reports a match; pc = 0 pairs this call with the zero-argument apply path.
    callContext.proc = moduleMethod;
    callContext.pc = 0;
    return 0;
  }

  @Override // gnu.expr.ModuleBody
  public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
    if (moduleMethod.selector != 3) {
      return super.match1(moduleMethod, value, callContext);
    }
    // Keeps the single argument in value1 so it is available when apply1 runs; pc = 1 marks the
    // one-argument path.
    callContext.value1 = value;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override // gnu.expr.ModuleBody
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    int selector = moduleMethod.selector;
    // Selectors here must match those fixed in the constructor and in match0, or calls reach
    // ModuleBody instead.
    if (selector == 1) {
      return checkColorTypeA();
    }
    if (selector != 2) {
      return super.apply0(moduleMethod);
    }
    return checkColorTypeB();
  }

  @Override // gnu.expr.ModuleBody
  public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
    if (moduleMethod.selector != 3) {
      return super.apply1(moduleMethod, value);
    }
    // lambda100proc has no result, so Values.empty is returned as "no value".
    lambda100proc(value);
    return Values.empty;
  }
}
