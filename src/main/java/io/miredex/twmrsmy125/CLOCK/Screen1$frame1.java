/*
 * Holds a color type and two counters, and serves three procedures under selectors 4, 5 and 6.
 * These selectors are distinct from those of Screen1$frame0, although the logic is the same.
 * Selectors 4 and 5 compare colorType with Lit46 or Lit10. Selector 6 passes a color to component
 * method Lit640 and adds Lit21 to sumDarkColors, or to sumBrightColors when the reply is
 * Boolean.FALSE. All three fields must be assigned before use, or the unbound-variable error path
 * is taken.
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

public class Screen1$frame1 extends ModuleBody {
  /**
   * Must be assigned before checkColorTypeA or checkColorTypeB is called.
   */
  Object colorType;
  /**
   * Only lambda107proc updates these totals, adding Lit21 to exactly one of them per call.
   */
  Object sumBrightColors;
  Object sumDarkColors;
  final ModuleMethod checkColorTypeAProc;
  final ModuleMethod checkColorTypeBProc;
  final ModuleMethod countColorProc;

  public Screen1$frame1() {
    // Arity 0 means no arguments; 4097 packs max 1 above min 1, so exactly one. Selectors 4 to 6
    // tie these objects to the dispatch methods below.
    this.checkColorTypeAProc = new ModuleMethod(this, 4, null, 0);
    this.checkColorTypeBProc = new ModuleMethod(this, 5, null, 0);
    this.countColorProc = new ModuleMethod(this, 6, Screen1.Lit668, 4097);
  }

  /**
   * Compares property Lit630 of component Lit629 with Lit59 using YAIL equality; the result is a
   * runtime value, not a Java boolean.
   */
  static Object checkFirstProperty() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit629, Screen1.Lit630), Screen1.Lit59), Screen1.Lit672, "=");
  }

  /**
   * Same comparison as checkFirstProperty; only the third argument (Lit673) differs.
   */
  static Object checkSecondProperty() throws Throwable {
    return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(runtime.getProperty$1(Screen1.Lit629, Screen1.Lit630), Screen1.Lit59), Screen1.Lit673, "=");
  }

  /**
   * Returns the YAIL equality result of colorType against Lit46.
   */
  Object checkColorTypeA() throws Throwable {
    ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
    Object type = this.colorType;
    if (type instanceof Package) {
      type = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit624), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(moduleMethod, LList.list2(type, Screen1.Lit46), Screen1.Lit678, "=");
  }

  /**
   * Identical to checkColorTypeA except that it compares against Lit10.
   */
  Object checkColorTypeB() throws Throwable {
    ModuleMethod moduleMethod = runtime.yail$Mnequal$Qu;
    Object type = this.colorType;
    if (type instanceof Package) {
      type = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit624), " is not bound in the current context"), "Unbound Variable");
    }
    return runtime.callYailPrimitive(moduleMethod, LList.list2(type, Screen1.Lit10), Screen1.Lit679, "=");
  }

  // A Package value marks a variable that is not bound yet
  public void lambda107proc(Object color) throws Throwable {
    Object brightSum;
    Object darkSum;
    // Only the exact Boolean.FALSE object selects the bright counter. null, numbers or any other
    // reply send the call to the dark counter.
    if (runtime.callComponentMethod(Screen1.Lit639, Screen1.Lit640, LList.list1(color instanceof Package ? runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit657), " is not bound in the current context"), "Unbound Variable") : color), Screen1.Lit686) != Boolean.FALSE) {
      AddOp darkPlus = AddOp.$Pl;
      Object currentDark = this.sumDarkColors;
      if (currentDark instanceof Package) {
        darkSum = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit659), " is not bound in the current context"), "Unbound Variable");
      } else {
        darkSum = currentDark;
      }
      // For example, a dark total of 5 becomes 5 + Lit21. The return stops the bright counter from
      // also changing.
      this.sumDarkColors = runtime.callYailPrimitive(darkPlus, LList.list2(darkSum, Screen1.Lit21), Screen1.Lit687, "+");
      return;
    }
    AddOp brightPlus = AddOp.$Pl;
    Object currentBright = this.sumBrightColors;
    if (currentBright instanceof Package) {
      brightSum = runtime.signalRuntimeError(strings.stringAppend("The variable ", runtime.getDisplayRepresentation(Screen1.Lit661), " is not bound in the current context"), "Unbound Variable");
    } else {
      brightSum = currentBright;
    }
    // Runs only after a FALSE reply; the same read, check and add steps applied to the bright
    // total.
    this.sumBrightColors = runtime.callYailPrimitive(brightPlus, LList.list2(brightSum, Screen1.Lit21), Screen1.Lit688, "+");
  }

  @Override // gnu.expr.ModuleBody
  public int match0(ModuleMethod moduleMethod, CallContext callContext) {
    int selector = moduleMethod.selector;
    // Zero-argument calls match only for selectors 4 and 5; all others are left to ModuleBody.
    if (selector != 4) {
      if (selector != 5) {
        return super.match0(moduleMethod, callContext);
      }
    }
    // Returning 0 reports a match; pc = 0 selects the zero-argument apply path.
    callContext.proc = moduleMethod;
    callContext.pc = 0;
    return 0;
  }

  @Override // gnu.expr.ModuleBody
  public int match1(ModuleMethod moduleMethod, Object value, CallContext callContext) {
    if (moduleMethod.selector != 6) {
      return super.match1(moduleMethod, value, callContext);
    }
    // Saves the lone argument for apply1; pc = 1 marks a one-argument call.
    callContext.value1 = value;
    callContext.proc = moduleMethod;
    callContext.pc = 1;
    return 0;
  }

  @Override // gnu.expr.ModuleBody
  public Object apply0(ModuleMethod moduleMethod) throws Throwable {
    int selector = moduleMethod.selector;
    // These selector checks must stay in step with the constructor and match0.
    if (selector == 4) {
      return checkColorTypeA();
    }
    if (selector != 5) {
      return super.apply0(moduleMethod);
    }
    return checkColorTypeB();
  }

  @Override // gnu.expr.ModuleBody
  public Object apply1(ModuleMethod moduleMethod, Object value) throws Throwable {
    if (moduleMethod.selector != 6) {
      return super.apply1(moduleMethod, value);
    }
    // lambda107proc is void, so Values.empty stands for "no result".
    lambda107proc(value);
    return Values.empty;
  }
}
