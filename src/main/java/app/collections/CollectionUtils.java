package app.collections;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Collection helpers of the SDK.
 */
public final class CollectionUtils {

    private CollectionUtils() {
    }

    /**
     * The size of a collection, to size a list built from it; 10 for any other iterable (whose
     * size is not known in advance).
     */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** A read-only list of the given items, in their order. */
    public static <T> List<T> listOf(T[] items) {
        return items.length == 0 ? Collections.<T>emptyList() : Collections.unmodifiableList(Arrays.asList(items));
    }

    /** A read-only list that holds just the item. */
    public static <T> List<T> singletonList(T item) {
        return Collections.singletonList(item);
    }
}
