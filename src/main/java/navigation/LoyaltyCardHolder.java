package navigation;

import android.os.Bundle;

import androidx.navigation.Navigator;

/**
 * Adapter: a navigator over androidx.navigation.Navigator. resolveDestination lets the library
 * navigator navigate and reports where it went; getNavigator() makes the back-stack entries.
 */
public final class LoyaltyCardHolder {
    public final Navigator<androidx.navigation.NavDestination> navigator;
    private final EntryFactory entries = new EntryFactory();

    public LoyaltyCardHolder(Navigator<androidx.navigation.NavDestination> navigator) {
        this.navigator = navigator;
    }

    /**
     * Navigates to destination with args and options; the destination actually navigated to, or
     * null when the navigator did not navigate.
     */
    public NavDestination resolveDestination(NavDestination destination, Bundle args, NavCallback options) {
        androidx.navigation.NavDestination result = navigator.navigate(destination.destination, args,
                options != null ? options.navOptions : null, options != null ? options.extras : null);
        return result == null ? null : new NavDestination(result);
    }

    /** Makes the back-stack entries of this navigator. */
    public EntryFactory getNavigator() {
        return entries;
    }

    /** Makes a back-stack entry for a destination that was navigated to. */
    public static final class EntryFactory {
        public NavEntry navigate(NavDestination destination, Bundle args) {
            return new NavEntry(destination, args);
        }
    }
}
