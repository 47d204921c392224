/* Stand-in for App Inventor's runtime: the annotation as the extensions use it. */
package com.google.appinventor.components.annotations.androidmanifest;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityElement {
  String name();
  String configChanges() default "";
  String hardwareAccelerated() default "";
  String theme() default "";
}
