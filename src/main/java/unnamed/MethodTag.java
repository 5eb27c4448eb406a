/*
 * Marker annotation for methods that carries an optional string value; with CLASS retention it is
 * kept in class files but cannot be read through reflection at runtime.
 */
package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description 这种类型的注解只能作用在方法上
 */
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD})
public @interface MethodTag {
    String value() default "";
}
