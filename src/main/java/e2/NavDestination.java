package e2;

/**
 * Adapter: where a back stack entry leads, over androidx navigation's
 * {@link androidx.navigation.NavDestination}.
 */
public final class NavDestination {
    public final androidx.navigation.NavDestination destination;

    public NavDestination(androidx.navigation.NavDestination destination) {
        this.destination = destination;
    }

    public int getId() {
        return destination.getId();
    }

    /** The label the destination shows (null if it has none). */
    public CharSequence getLabel() {
        return destination.getLabel();
    }

    @Override
    public String toString() {
        return String.valueOf(destination);
    }
}
