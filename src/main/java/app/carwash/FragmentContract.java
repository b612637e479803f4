package app.carwash;

/**
 * What the subscription list's adapter holds on to: the bridge back to its fragment
 * ({@link FragmentHolder}), which the rows' click listeners use to reach the fragment.
 */
public interface FragmentContract {
}
