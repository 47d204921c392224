/*
 * Exposes four zero-argument comparisons as Kawa procedures. Each one tests whether the component
 * field equals a font file name, using the YAIL equality primitive. Before comparing, each method
 * checks the field for a Package instance and, if it finds one, signals an "Unbound Variable"
 * error that names the variable through Screen1.Lit964. Selectors 44 to 47 tie the ModuleMethod
 * fields to the cases in apply0 and match0, so renumbering one place requires renumbering the
 * others.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame22$1frame23 extends ModuleBody {
	/**
	 * Shared input of every check; holding a Package instance makes each check signal an
	 * unbound-variable error.
	 */
	Object component;
	Screen1$frame22 outerFrame;

	Object checkPressStartLabel() throws Throwable {
		Object arg0 = this.component;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(
			    strings.stringAppend("The variable ",
			        runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
			    "Unbound Variable");
		// yail-equal? receives the component and "PressStart2P-Regular.ttf"; its result is
		// returned unchanged.
		return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(arg0, "PressStart2P-Regular.ttf"),
		    Screen1.Lit1789, "=");
	}

	Object checkDiplomataLabel() throws Throwable {
		Object arg0 = this.component;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(
			    strings.stringAppend("The variable ",
			        runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
			    "Unbound Variable");
		// Identical to the Press Start check except for the file name and the Screen1 literal.
		return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(arg0, "DiplomataSC-Regular.ttf"),
		    Screen1.Lit1790, "=");
	}

	Object checkPressStartLabel2() throws Throwable {
		Object arg0 = this.component;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(
			    strings.stringAppend("The variable ",
			        runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
			    "Unbound Variable");
		// Differs from checkPressStartLabel only in the Screen1 literal passed to
		// callYailPrimitive.
		return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(arg0, "PressStart2P-Regular.ttf"),
		    Screen1.Lit1796, "=");
	}

	Object checkDiplomataLabel2() throws Throwable {
		Object arg0 = this.component;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(
			    strings.stringAppend("The variable ",
			        runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
			    "Unbound Variable");
		return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(arg0, "DiplomataSC-Regular.ttf"),
		    Screen1.Lit1797, "=");
	}

	/**
	 * Selectors 44 to 47 must match the case labels below; 0 declares that no arguments are taken.
	 */
	final ModuleMethod pressStartLabel = new ModuleMethod(this, 44, null, 0);
	final ModuleMethod diplomataLabel = new ModuleMethod(this, 45, null, 0);
	final ModuleMethod pressStartLabel2 = new ModuleMethod(this, 46, null, 0);
	final ModuleMethod diplomataLabel2 = new ModuleMethod(this, 47, null, 0);

	/**
	 * Example: a ModuleMethod with selector 46 runs checkPressStartLabel2; unknown selectors go to
	 * the superclass.
	 */
	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 44:
			return this.checkPressStartLabel();
		case 45:
			return this.checkDiplomataLabel();
		case 46:
			return this.checkPressStartLabel2();
		case 47:
			return this.checkDiplomataLabel2();
		default:
			return super.apply0(method);
		}
	}

	/**
	 * All four selectors share one branch because none of them takes arguments; returning 0 means
	 * the call matched.
	 */
	public int match0(ModuleMethod method, CallContext ctx) {
		switch (method.selector) {
		case 44:
		case 45:
		case 46:
		case 47:
			ctx.proc = method;
			ctx.pc = 0;
			return 0;
		default:
			return super.match0(method, ctx);
		}
	}
}
