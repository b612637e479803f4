package typechecks;

import java.util.Objects;

/**
 * Checks of the items a list is made from: each must be present.
 */
public final class TypeChecks {

    private TypeChecks() {
    }

    public static Object check(Object item) {
        return Objects.requireNonNull(item, "item");
    }
}
