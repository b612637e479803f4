package app.callbacks;

import kotlin.jvm.functions.Function1;

/**
 * Adds one untyped transform, mapping a single Object to an Object.
 * It is Kotlin's one-argument function: invoke runs transform, so an implementation can be passed
 * wherever a Function1 is expected (observers, sequence filters and maps).
 */
public interface Transformer extends Function1 {
    Object transform(Object _in);

    @Override
    default Object invoke(Object _in) {
        return transform(_in);
    }
}
