/*
 * Runtime-retained annotation carrying a required name and an optional alternate that defaults to
 * empty.
 */
package app.annotations;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface FieldAlias {

    public abstract String alternate() default "";

    public abstract String name();
}
