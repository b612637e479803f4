package uq;

import java.util.Collections;
import java.util.List;

/** Adapter: the empty list (Kotlin's EmptyList as the shrunk build names it) over java.util. */
public final class o_2 {
    public static final List a = Collections.emptyList();

    private o_2() {
    }
}
