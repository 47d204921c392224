/*
 * Provides one zero-argument procedure, on selector 62, that yields the captured value, treating a
 * Package instance as unbound and signalling an error. It also holds a static helper that applies
 * yail-not to the result of component method Lit216 of Lit215.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame28 extends ModuleBody {
	Object value;

	static Object notComponentCall() throws Throwable {
		// Same negated call as in frame27; only the Screen1 literal Lit3254 passed to
		// callYailPrimitive differs.
		return runtime.callYailPrimitive(runtime.yail$Mnnot,
		    LList.list1(
		        runtime.callComponentMethod(Screen1.Lit215, Screen1.Lit216, LList.Empty, LList.Empty)),
		    Screen1.Lit3254, "not");
	}

	Object valueChecked() throws Throwable {
		Object obj = this.value;
		// A bound value comes back unchanged; an unbound one produces the error that names
		// Lit1005.
		return obj instanceof Package
		    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
		        runtime.getDisplayRepresentation(Screen1.Lit1005), " is not bound in the current context"),
		        "Unbound Variable")
		    : obj;
	}

	/**
	 * Selector 62 must match the single case in apply0 and match0.
	 */
	final ModuleMethod valueMethod = new ModuleMethod(this, 62, null, 0);

	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 62:
			return this.valueChecked();
		default:
			return super.apply0(method);
		}
	}

	/**
	 * Returning 0 after setting proc and pc accepts selector 62 with no arguments.
	 */
	public int match0(ModuleMethod method, CallContext ctx) {
		switch (method.selector) {
		case 62:
			ctx.proc = method;
			ctx.pc = 0;
			return 0;
		default:
			return super.match0(method, ctx);
		}
	}
}
