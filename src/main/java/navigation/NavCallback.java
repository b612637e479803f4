package navigation;

import androidx.navigation.NavOptions;
import androidx.navigation.Navigator;

/**
 * Adapter: the options of one navigation over androidx.navigation (NavOptions and the navigator's
 * extras, either may be null).
 */
public final class NavCallback {
    public final NavOptions navOptions;
    public final Navigator.Extras extras;

    public NavCallback(NavOptions navOptions, Navigator.Extras extras) {
        this.navOptions = navOptions;
        this.extras = extras;
    }
}
