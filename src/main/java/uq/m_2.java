package uq;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Adapter: collection functions over the Kotlin stdlib's CollectionsKt: B a sequence of an
 * iterable, J the items of an iterable that are not in elements, K two lists one after the other.
 */
public final class m_2 {
    private m_2() {
    }

    public static h_2 B(Iterable iterable) {
        return new h_2(iterable);
    }

    public static List J(Iterable iterable, Iterable elements) {
        return CollectionsKt.minus(iterable, elements);
    }

    public static List K(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }
}
