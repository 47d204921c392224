/*
 * Wraps three zero-argument numeric tests on field x as Kawa procedures. The tests are x >=
 * Screen1.Lit146, x below property Lit24 of component Lit1282, and x below that property minus the
 * same property of component Lit342. Each test reads x and signals an "Unbound Variable" error,
 * naming Lit2472, if x holds a Package instance. Selectors 58 to 60 link the ModuleMethod fields
 * to apply0 and match0.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.AddOp;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;
import kawa.standard.Scheme;

public class Screen1$frame26 extends ModuleBody {
	/**
	 * Value tested by every method here; a Package instance marks it as unbound.
	 */
	Object x;

	Object xAtLeastZero() throws Throwable {
		Object arg0 = this.x;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(strings.stringAppend("The variable ",
			    runtime.getDisplayRepresentation(Screen1.Lit2472), " is not bound in the current context"),
			    "Unbound Variable");
		// Numeric >= with Lit146 as the second operand; passing x first makes the test x >=
		// Lit146.
		return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(arg0, Screen1.Lit146), Screen1.Lit2520, ">=");
	}

	final ModuleMethod atLeastZeroMethod = new ModuleMethod(this, 58, null, 0);

	Object xLessThanWidth() throws Throwable {
		Object arg0 = this.x;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(strings.stringAppend("The variable ",
			    runtime.getDisplayRepresentation(Screen1.Lit2472), " is not bound in the current context"),
			    "Unbound Variable");
		// Strict <, so x equal to the property value yields false.
		return runtime.callYailPrimitive(Scheme.numLss,
		    LList.list2(arg0, runtime.getProperty$1(Screen1.Lit1282, Screen1.Lit24)), Screen1.Lit2521, "<");
	}

	final ModuleMethod lessThanWidthMethod = new ModuleMethod(this, 59, null, 0);

	Object xLessThanWidthMinus() throws Throwable {
		Object arg0 = this.x;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(strings.stringAppend("The variable ",
			    runtime.getDisplayRepresentation(Screen1.Lit2472), " is not bound in the current context"),
			    "Unbound Variable");
		// Example: with property values 320 and 20 the bound is 300, so x 299 passes and x 300
		// fails.
		return runtime.callYailPrimitive(Scheme.numLss,
		    LList.list2(arg0,
		        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit1282, Screen1.Lit24),
		            runtime.getProperty$1(Screen1.Lit342, Screen1.Lit24)), Screen1.Lit2522, "-")),
		    Screen1.Lit2523, "<");
	}

	/**
	 * Each selector runs exactly one test; anything else goes to ModuleBody.
	 */
	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 58:
			return this.xAtLeastZero();
		case 59:
			return this.xLessThanWidth();
		case 60:
			return this.xLessThanWidthMinus();
		default:
			return super.apply0(method);
		}
	}

	/**
	 * Accepts the three selectors as zero-argument calls by setting proc and pc and returning 0.
	 */
	public int match0(ModuleMethod method, CallContext ctx) {
		switch (method.selector) {
		case 58:
		case 59:
		case 60:
			ctx.proc = method;
			ctx.pc = 0;
			return 0;
		default:
			return super.match0(method, ctx);
		}
	}

	/**
	 * Field position does not matter because all fields are set during construction, before any
	 * dispatch.
	 */
	final ModuleMethod lessThanWidthMinusMethod = new ModuleMethod(this, 60, null, 0);
}
