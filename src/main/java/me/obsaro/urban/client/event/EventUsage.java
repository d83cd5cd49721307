/*
 * Marks methods with an annotation kept at runtime, so reflection can read its byte value, which
 * defaults to 2.
 */
package me.obsaro.urban.client.event;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface EventUsage {
	byte value() default 2;
}
