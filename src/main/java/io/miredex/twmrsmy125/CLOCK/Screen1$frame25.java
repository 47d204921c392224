/*
 * Offers three zero-argument numeric tests on currentX as Kawa procedures. The first compares
 * currentX with Screen1.Lit146 using >=. The second compares it, using <, with property Lit24 of
 * component Lit1282. The third compares it with that property minus the same property of component
 * Lit342. Each test signals an "Unbound Variable" error when currentX holds a Package instance.
 * Selectors 55 to 57 connect the ModuleMethod fields with apply0 and match0.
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

public class Screen1$frame25 extends ModuleBody {
	/**
	 * Number tested by all three methods; a Package instance here counts as unbound.
	 */
	Object currentX;

	Object currentXAtLeastZero() throws Throwable {
		Object obj = this.currentX;
		if (obj instanceof Package)
			obj = runtime.signalRuntimeError(strings.stringAppend("The variable ",
			    runtime.getDisplayRepresentation(Screen1.Lit2450), " is not bound in the current context"),
			    "Unbound Variable");
		// Numeric >= through callYailPrimitive; with currentX 5 and the literal 0 the result is
		// true.
		return runtime.callYailPrimitive(Scheme.numGEq, LList.list2(obj, Screen1.Lit146), Screen1.Lit2511, ">=");
	}

	final ModuleMethod atLeastZeroMethod = new ModuleMethod(this, 55, null, 0);

	Object currentXLessThanWidth() throws Throwable {
		Object obj = this.currentX;
		if (obj instanceof Package)
			obj = runtime.signalRuntimeError(strings.stringAppend("The variable ",
			    runtime.getDisplayRepresentation(Screen1.Lit2450), " is not bound in the current context"),
			    "Unbound Variable");
		// The property is read afresh on every call, so the bound follows the component's current
		// value.
		return runtime.callYailPrimitive(Scheme.numLss,
		    LList.list2(obj, runtime.getProperty$1(Screen1.Lit1282, Screen1.Lit24)), Screen1.Lit2512, "<");
	}

	final ModuleMethod lessThanWidthMethod = new ModuleMethod(this, 56, null, 0);

	Object currentXLessThanWidthMinus() throws Throwable {
		Object arg0 = this.currentX;
		if (arg0 instanceof Package)
			arg0 = runtime.signalRuntimeError(strings.stringAppend("The variable ",
			    runtime.getDisplayRepresentation(Screen1.Lit2450), " is not bound in the current context"),
			    "Unbound Variable");
		// Example: with property values 300 and 40 the bound is 260, so currentX 250 gives true
		// and 270 gives false.
		return runtime.callYailPrimitive(Scheme.numLss,
		    LList.list2(arg0,
		        runtime.callYailPrimitive(AddOp.$Mn, LList.list2(runtime.getProperty$1(Screen1.Lit1282, Screen1.Lit24),
		            runtime.getProperty$1(Screen1.Lit342, Screen1.Lit24)), Screen1.Lit2513, "-")),
		    Screen1.Lit2514, "<");
	}

	/**
	 * Selectors 55, 56 and 57 run the three tests in declaration order.
	 */
	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 55:
			return this.currentXAtLeastZero();
		case 56:
			return this.currentXLessThanWidth();
		case 57:
			return this.currentXLessThanWidthMinus();
		default:
			return super.apply0(method);
		}
	}

	/**
	 * Returning 0 after setting proc and pc accepts the zero-argument call.
	 */
	public int match0(ModuleMethod method, CallContext ctx) {
		switch (method.selector) {
		case 55:
		case 56:
		case 57:
			ctx.proc = method;
			ctx.pc = 0;
			return 0;
		default:
			return super.match0(method, ctx);
		}
	}

	/**
	 * Declared after the methods but still initialized at construction, so selector 57 is ready
	 * before any dispatch.
	 */
	final ModuleMethod lessThanWidthMinusMethod = new ModuleMethod(this, 57, null, 0);
}
