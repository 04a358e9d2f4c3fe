/*
 * Method marker kept at runtime, whose boolean value defaults to true when omitted.
 */
package eth.annotation.method;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Stream {
    boolean value() default true;
}
