package ga;

import java.util.Collection;
import java.util.Collections;

/** An immutable list backed by an array; e is the empty one. */
public final class p1_2<E> extends k0_2<E> {
    public static final p1_2 e = new p1_2(Collections.emptyList());

    public p1_2(Collection<? extends E> items) {
        super(items);
    }
}
