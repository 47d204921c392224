/*
 * Provides two zero-argument procedures over captured state. One returns the notAlreadyHandled
 * value. The other passes the component to component method Lit1844 of Screen1.Lit1675 as the
 * single argument. Each procedure signals an "Unbound Variable" error instead of using a field
 * that holds a Package instance. Selectors 53 and 54 link the ModuleMethod fields to apply0 and
 * match0.
 */
package io.miredex.twmrsmy125.CLOCK;

import com.google.youngandroid.runtime;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.lists.LList;
import gnu.mapping.CallContext;

import kawa.lib.strings;

public class Screen1$frame24 extends ModuleBody {
	Object component;
	Object notAlreadyHandled;

	Object getNotAlreadyHandled() throws Throwable {
		// Returns the stored value as is, unless it is a Package instance, in which case an error
		// naming Lit819 is signalled.
		Object obj = this.notAlreadyHandled;
		return obj instanceof Package
		    ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
		        runtime.getDisplayRepresentation(Screen1.Lit819), " is not bound in the current context"), "Unbound Variable")
		    : obj;
	}

	Object invokeComponentMethod() throws Throwable {
		Object obj = this.component;
		// The one-element argument list holds the component, or the error result if the component
		// is unbound; Lit1845 is passed as the last argument.
		return runtime.callComponentMethod(Screen1.Lit1675, Screen1.Lit1844,
		    LList.list1(obj instanceof Package
		        ? runtime.signalRuntimeError(strings.stringAppend("The variable ",
		            runtime.getDisplayRepresentation(Screen1.Lit822), " is not bound in the current context"),
		            "Unbound Variable")
		        : obj),
		    Screen1.Lit1845);
	}

	/**
	 * Selector 53 maps to getNotAlreadyHandled and 54 to invokeComponentMethod in apply0.
	 */
	final ModuleMethod notAlreadyHandledMethod = new ModuleMethod(this, 53, null, 0);
	final ModuleMethod callComponentMethod = new ModuleMethod(this, 54, null, 0);

	public Object apply0(ModuleMethod method) throws Throwable {
		switch (method.selector) {
		case 53:
			return this.getNotAlreadyHandled();
		case 54:
			return this.invokeComponentMethod();
		default:
			return super.apply0(method);
		}
	}

	/**
	 * Both selectors are accepted with no arguments; other selectors defer to ModuleBody.
	 */
	public int match0(ModuleMethod method, CallContext ctx) {
		switch (method.selector) {
		case 53:
		case 54:
			ctx.proc = method;
			ctx.pc = 0;
			return 0;
		default:
			return super.match0(method, ctx);
		}
	}
}
