/*
 * Method annotation kept at runtime with one string value, which defaults to empty.
 */
package eth.annotation.method.type;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface GetDownload {
    String value() default "";
}
