/*
 * Wraps four zero-argument checks as Kawa procedures that a runtime can call. Each check compares
 * the captured component with one of two font file names using the YAIL equality primitive. Every
 * check first reads the component field and raises an "Unbound Variable" runtime error if the
 * field holds a Package instance, which this code treats as the unbound marker. The four
 * ModuleMethod fields carry selectors 35 to 38. match0 accepts exactly those selectors and apply0
 * routes each one to its check, so the field selectors and the switch cases must stay in step.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame20$1frame21 extends ModuleBody {
	/**
	 * Value that all four checks compare; a Package instance here is reported as an unbound
	 * variable instead of being compared.
	 */
	Object component;
	Screen1$frame20 outerFrame;

	Object checkPressStartLabel() throws Throwable {
		// Reading the field into a local lets the error branch replace it before the comparison
		// uses it.
		Object arg0 = this.component;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(
			    strings.stringAppend("The variable ",
			        runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
			    "Unbound Variable");
		// The result is whatever yail-equal? yields for the component and the file name; the
		// Screen1 literal and "=" are passed alongside the two arguments.
		return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(arg0, "PressStart2P-Regular.ttf"),
		    Screen1.Lit1701, "=");
	}

	Object checkDiplomataLabel() throws Throwable {
		Object arg0 = this.component;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(
			    strings.stringAppend("The variable ",
			        runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
			    "Unbound Variable");
		return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(arg0, "DiplomataSC-Regular.ttf"),
		    Screen1.Lit1702, "=");
	}

	Object checkPressStartLabel2() throws Throwable {
		Object arg0 = this.component;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(
			    strings.stringAppend("The variable ",
			        runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
			    "Unbound Variable");
		// Same comparison as checkPressStartLabel; only the Screen1 literal handed to
		// callYailPrimitive differs.
		return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(arg0, "PressStart2P-Regular.ttf"),
		    Screen1.Lit1711, "=");
	}

	Object checkDiplomataLabel2() throws Throwable {
		Object arg0 = this.component;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(
			    strings.stringAppend("The variable ",
			        runtime.getDisplayRepresentation(Screen1.Lit964), " is not bound in the current context"),
			    "Unbound Variable");
		return runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(arg0, "DiplomataSC-Regular.ttf"),
		    Screen1.Lit1712, "=");
	}

	/**
	 * Selector 35 is the key that apply0 and match0 switch on; the null name and 0 arguments make
	 * this a zero-argument procedure.
	 */
	final ModuleMethod pressStartLabel = new ModuleMethod(this, 35, null, 0);
	final ModuleMethod diplomataLabel = new ModuleMethod(this, 36, null, 0);
	final ModuleMethod pressStartLabel2 = new ModuleMethod(this, 37, null, 0);
	final ModuleMethod diplomataLabel2 = new ModuleMethod(this, 38, null, 0);

	/**
	 * Maps each selector to its check; a selector outside 35 to 38 falls through to ModuleBody's
	 * default handling.
	 */
	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 35:
			return this.checkPressStartLabel();
		case 36:
			return this.checkDiplomataLabel();
		case 37:
			return this.checkPressStartLabel2();
		case 38:
			return this.checkDiplomataLabel2();
		default:
			return super.apply0(method);
		}
	}

	/**
	 * Setting ctx.proc and ctx.pc and returning 0 signals that the zero-argument call matched; any
	 * other selector is left to ModuleBody.
	 */
	public int match0(ModuleMethod method, CallContext ctx) {
		switch (method.selector) {
		case 35:
		case 36:
		case 37:
		case 38:
			ctx.proc = method;
			ctx.pc = 0;
			return 0;
		default:
			return super.match0(method, ctx);
		}
	}
}
