package app.core;

/**
 * Shared instances of the unmodifiable lists.
 */
public final class ReadOnlyList {
    /** An iterator over the empty list; it has no elements. */
    public static final ListElementView emptyIterator = new ListElementView(DiscountFeedFragment.EMPTY, 0);

    private ReadOnlyList() {
    }
}
