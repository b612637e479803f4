package uq;

import java.util.Collection;

/** Collection helpers (Kotlin stdlib's): z is the size of a collection, or 10 for other iterables. */
public final class j_2 {
    private j_2() {
    }

    public static int z(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
