package app.carwash;

/**
 * FragmentHolder implements the FragmentContract
 * It acts as a bridge between the fragment and its adapter
 */
public final class FragmentHolder implements FragmentContract {

    /** Reference to the fragment */
    public final SubscriptionListFragment fragment;

    /**
     * Constructor for the FragmentHolder class
     * @param fragment The fragment associated with this holder
     */
    public FragmentHolder(SubscriptionListFragment fragment) {
        // The reference is fixed at construction, so the adapter always reaches the same fragment.
        this.fragment = fragment;
    }
}
