/*
 * Type marker dropped after compilation, visible only to annotation processors during the build.
 */
package inject.annotation.live;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.TYPE)
@Retention(value = RetentionPolicy.SOURCE)
public @interface LiveModel {
}
