/*
 * A one-argument function that ignores its input and returns "?" every time, shared through
 * INSTANCE. Mapping a list through it yields one "?" per element.
 */
package app.database;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;



public final class PlaceholderFunction extends Lambda implements Function1 {
    public static final PlaceholderFunction INSTANCE = new PlaceholderFunction();

    public PlaceholderFunction() {
        // The arity passed to Lambda is 1, matching Function1.
        super(1);
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        return "?";
    }
}
