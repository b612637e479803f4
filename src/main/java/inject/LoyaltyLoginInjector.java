package inject;

/**
 * The fragment component as LoyaltyLoginContainerFragment sees it when it injects itself: the
 * fragment casts its component to this type (FragmentComponentImpl implements it).
 */
public interface LoyaltyLoginInjector {
}
