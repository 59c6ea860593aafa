package net.duohuo.core.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a field that is filled from the Intent extra of the same name (or of name()); def() is
 * the value for a missing or empty extra. The class's X$$Proxy does the copying.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Extra {
    String name() default "";

    String def() default "";
}
