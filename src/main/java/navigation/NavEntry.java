package navigation;

import android.os.Bundle;

/**
 * One entry of a back stack: the destination navigated to and the arguments it got.
 */
public final class NavEntry {
    public final NavDestination destination;
    public final Bundle args;

    public NavEntry(NavDestination destination, Bundle args) {
        this.destination = destination;
        this.args = args;
    }
}
