/* Stand-in for App Inventor's runtime: the annotation as the extensions use it. */
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.OptionList;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.PARAMETER,ElementType.METHOD})
public @interface Options {
  Class<? extends OptionList<?>> value();
}
